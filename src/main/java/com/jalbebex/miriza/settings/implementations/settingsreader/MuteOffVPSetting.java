/*
 * Maps the device's mute-off voice prompt mode reply to the server's mute off alert value. It
 * pairs the MUTE_OFF_VOICE_PROMPT_MODE request instance given to the base class with a support
 * check for the same enum. The reply's enable flag is read through the inherited boolean
 * converter.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MuteOffVoicePromptModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MuteOffVPSetting extends SettingsIntepretation implements ValueIntepretation {
    public MuteOffVPSetting() {
        super(SettingEnum.MUTE_OFF_VOICE_PROMPT_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_OFF_ALERT.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.MUTE_OFF_VOICE_PROMPT_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage message) {
        // Null, or any message that is not a MuteOffVoicePromptModeResponse, falls to the empty
        // string rather than throwing a cast error.
        return message instanceof MuteOffVoicePromptModeResponse ? convertBoolean2String(((MuteOffVoicePromptModeResponse) message).getEnable()) : "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
