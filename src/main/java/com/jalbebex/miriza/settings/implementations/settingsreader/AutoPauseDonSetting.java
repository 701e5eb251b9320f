/*
 * Reads the auto-pause-media mode for the server. It reports the mode under the auto-pause-media
 * title, checks device support, and supplies the inherited read request. It converts the
 * auto-pause flag of the matching response into the server's string form.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AutoPauseMediaModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AutoPauseDonSetting extends SettingsIntepretation implements ValueIntepretation {

    public AutoPauseDonSetting() {
        // The base class stores this request for extractSettingsRequest to return.
        super(SettingEnum.AUTO_PAUSE_MEDIA_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.AUTO_PAUSE_MEDIA.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.AUTO_PAUSE_MEDIA_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // Stays empty when the message is not an AutoPauseMediaModeResponse.
        String value = "";

        if(msg instanceof AutoPauseMediaModeResponse) {

            AutoPauseMediaModeResponse response = (AutoPauseMediaModeResponse)msg;
            // The flag is read with getAutoPauseMedia and is encoded by the inherited boolean
            // converter, like the other on/off readers.
            value = convertBoolean2String(response.getAutoPauseMedia());
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Hands back the request given to the constructor.
        return getSettingsRequest();
    }
}
