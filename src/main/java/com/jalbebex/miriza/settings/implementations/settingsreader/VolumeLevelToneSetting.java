/*
 * Reads the volume tone behaviour setting and reports it under the VOLUME_LEVEL_TONE server title.
 * The request and the support check both use SettingEnum.VOLUME_TONE_BEHAVIOR. The configuration
 * code in the response is translated to a server value string.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VolumeToneBehaviorResponse;

public class VolumeLevelToneSetting extends SettingsIntepretation implements ValueIntepretation {


    public VolumeLevelToneSetting() {
        super(SettingEnum.VOLUME_TONE_BEHAVIOR.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.VOLUME_LEVEL_TONE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.VOLUME_TONE_BEHAVIOR);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // A message of any other type is not inspected and yields the empty string.
        if (incomingMessage instanceof VolumeToneBehaviorResponse) {
            VolumeToneBehaviorResponse response = (VolumeToneBehaviorResponse) incomingMessage;
            // Configuration 1 means a tone at every level and 2 means tones at minimum and maximum
            // only. Any other value, for example 0 or 3, has no case and returns the empty string.
            switch (response.getConfiguration()) {
                case 1:return ServerSettingsConstants.Values.VOLUME_LEVEL_TONE_EVERY_LEVEL.value;
                case 2:return ServerSettingsConstants.Values.VOLUME_LEVEL_MIN_MAX.value;
            }
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
