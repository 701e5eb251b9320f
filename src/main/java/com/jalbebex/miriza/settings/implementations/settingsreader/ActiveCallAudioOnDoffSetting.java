/*
 * Reads the active-call-audio-on-doff mode for the server. It reports the mode under the
 * active-call-on-doff title, checks device support, and supplies the inherited read request. It
 * turns the action number of the matching response into a server value string.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.ActiveCallAudioOnDoffModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ActiveCallAudioOnDoffSetting extends SettingsIntepretation implements ValueIntepretation {

    public ActiveCallAudioOnDoffSetting() {
        // The base class stores this request for extractSettingsRequest to return.
        super(SettingEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ACTIVE_CALL_ON_DOFF.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // The empty string is the result for a non-matching message and for any action outside 0
        // to 2.
        String value = "";

        if(msg instanceof ActiveCallAudioOnDoffModeResponse) {

            ActiveCallAudioOnDoffModeResponse response = (ActiveCallAudioOnDoffModeResponse)msg;

            response.getAction();
            // Action 0 maps to do-nothing, 1 to transfer and 2 to mute. Example: an action of 3
            // matches no case, so the method returns "".
            switch(response.getAction()) {
                case 0:
                    value = ServerSettingsConstants.Values.ACTIVE_CALL_DO_NOTHING.value;
                    break;

                case 1:
                    value = ServerSettingsConstants.Values.ACTIVE_CALL_TRANSFER.value;
                    break;

                case 2:
                    value = ServerSettingsConstants.Values.ACTIVE_CALL_MUTE.value;
                    break;

            }
        }
        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Hands back the request given to the constructor.
        return getSettingsRequest();
    }
}
