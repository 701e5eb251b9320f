/*
 * Reads the spoken answer/ignore prompt mode for the server. It reports the mode under the
 * answer-ignore title, checks device support, and supplies the inherited read request. It converts
 * the enable flag of the matching response into the server's string form.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SpokenAnswerIgnorePromptModeResponse;

//ANSWER_IGNORE
public class AnswerIgnoreSetting extends SettingsIntepretation implements ValueIntepretation {

    /**
     * The base class stores this request, and extractSettingsRequest returns it.
     */
    public AnswerIgnoreSetting() {
        super(SettingEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ANSWER_IGNORE.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // Stays empty when the message is not a SpokenAnswerIgnorePromptModeResponse.
        String value = "";

        if(msg instanceof SpokenAnswerIgnorePromptModeResponse) {

            SpokenAnswerIgnorePromptModeResponse response = (SpokenAnswerIgnorePromptModeResponse)msg;
            // The inherited boolean converter keeps the encoding consistent with the other on/off
            // settings.
            value = convertBoolean2String(response.getEnable());
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Hands back the request given to the constructor.
        return getSettingsRequest();
    }
}
