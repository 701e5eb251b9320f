/*
 * Turns the device's mute on/off transition prompt mode reply into the server's mute alert tone
 * value. The base class is built with this setting's request instance, and support is checked
 * against the same SettingEnum. getValueAsString decodes the reply's type field into a server
 * constant.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MuteOnOffTransitionPromptModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MuteAlertSetting extends SettingsIntepretation implements ValueIntepretation {
    public MuteAlertSetting() {
        super(SettingEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_ALERT_TONE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage message) {
        if(message instanceof MuteOnOffTransitionPromptModeResponse) {
            // Types 0, 1 and 2 map to the voice, double-tone and single-tone constants. Any other
            // type, or a message of another class, gives the empty string.
            switch (((MuteOnOffTransitionPromptModeResponse) message).getType()) {
                case 0: return ServerSettingsConstants.Values.MUTE_ALERT_TONE_VOICE.value;
                case 1: return ServerSettingsConstants.Values.MUTE_ALERT_TONE_DOUBLE_TONE.value;
                case 2: return ServerSettingsConstants.Values.MUTE_ALERT_TONE_SINGLE_TONE.value;
            }
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
