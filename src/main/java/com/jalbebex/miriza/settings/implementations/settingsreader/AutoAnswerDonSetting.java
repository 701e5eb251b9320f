/*
 * Reads the auto-answer-on-don mode for the server. It reports the mode under its title, checks
 * device support, and supplies the inherited read request. It converts the answer-on-don flag of
 * the matching response into the server's string form.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AutoAnswerOnDonModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AutoAnswerDonSetting extends SettingsIntepretation implements ValueIntepretation {

    public AutoAnswerDonSetting() {
        // The base class stores this request, and extractSettingsRequest returns it.
        super(SettingEnum.AUTO_ANSWER_ON_DON_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.AUTO_ANSWER_ON_DON.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.AUTO_ANSWER_ON_DON_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // Stays empty when the message is not an AutoAnswerOnDonModeResponse.
        String value = "";

        if(msg instanceof AutoAnswerOnDonModeResponse) {

            AutoAnswerOnDonModeResponse response = (AutoAnswerOnDonModeResponse)msg;
            // The flag is read with getAnswerOnDon rather than getEnable and is encoded by the
            // inherited boolean converter.
            value = convertBoolean2String(response.getAnswerOnDon());
        }

        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Hands back the request given to the constructor.
        return getSettingsRequest();
    }
}
