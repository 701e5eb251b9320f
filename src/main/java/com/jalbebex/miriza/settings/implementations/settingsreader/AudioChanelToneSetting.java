/*
 * Reads the SCO open tone mode for the server. It reports the mode under the SCO-tone title,
 * checks device support, and supplies the inherited read request. It converts the enable flag of
 * the matching response into the server's string form.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SCOOpenToneModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AudioChanelToneSetting extends SettingsIntepretation implements ValueIntepretation {

    public AudioChanelToneSetting() {
        // The base class stores this request for extractSettingsRequest to return.
        super(SettingEnum.SCO_OPEN_TONE_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.SCO_TONE.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.SCO_OPEN_TONE_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // An early return gives the same empty-string result that the sibling readers get from
        // their preset local variable.
        if (!(msg instanceof SCOOpenToneModeResponse)) {
            return "";
        }
        SCOOpenToneModeResponse response = (SCOOpenToneModeResponse)msg;
        // The inherited boolean converter keeps the encoding consistent with the other on/off
        // settings.
        return convertBoolean2String(response.getEnable());
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
