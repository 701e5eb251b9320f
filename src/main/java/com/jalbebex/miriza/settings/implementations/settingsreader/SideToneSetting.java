/*
 * Interprets the device's side tone level setting: it requests SIDE_TONE_LEVEL and turns the
 * reported level into one of three server values under the SIDETONE title.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;
import com.jalbebex.miriza.settings.ServerSettingsConstants.Values;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SideToneLevelResponse;

public class SideToneSetting extends SettingsIntepretation implements ValueIntepretation {

    public SideToneSetting() {
        super(SettingEnum.SIDE_TONE_LEVEL.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return Titles.SIDETONE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        // Asks the device model whether SIDE_TONE_LEVEL is supported; SettingsReader.isSupported
        // delegates here.
        return pdpDevice.checkSupportForSetting(SettingEnum.SIDE_TONE_LEVEL);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof SideToneLevelResponse) {
            // Levels 0, 1 and 2 map to low, medium and high. Any other level falls through the
            // empty default and, like a reply of another message type, yields an empty string.
            switch (((SideToneLevelResponse) incomingMessage).getLevel()) {
                case 0:
                    return Values.SIDETONE_LEVEL_LOW.value;
                case 1:
                    return Values.SIDETONE_LEVEL_MEDIUM.value;
                case 2:
                    return Values.SIDETONE_LEVEL_HIGH.value;
                default:
            }
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
