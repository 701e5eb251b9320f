/*
 * Reads the answering-call voice prompt mode for the server. It reports the mode under its title,
 * checks device support, and supplies the inherited read request. It converts the numeric setting
 * of the matching response with the inherited integer converter.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AnsweringCallVoicePromptModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AnsweringCallVoicePromptSetting extends SettingsIntepretation implements ValueIntepretation {

    public AnsweringCallVoicePromptSetting() {
        // The base class stores this request for extractSettingsRequest to return.
        super(SettingEnum.ANSWERING_CALL_VOICE_PROMPT_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ANSWERING_CALL_VP.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.ANSWERING_CALL_VOICE_PROMPT_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // This starts as null, unlike the sibling readers that start with "", so a non-matching
        // message makes this method return null.
        String value = null;

        if(msg instanceof AnsweringCallVoicePromptModeResponse) {

            AnsweringCallVoicePromptModeResponse response = (AnsweringCallVoicePromptModeResponse)msg;
            // The setting is numeric rather than on/off, so the integer converter is used instead
            // of the boolean one.
            value = convertInt2String(response.getSetting());
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Hands back the request given to the constructor.
        return getSettingsRequest();
    }
}
