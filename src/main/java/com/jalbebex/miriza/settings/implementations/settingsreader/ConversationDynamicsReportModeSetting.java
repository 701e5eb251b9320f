/*
 * Reads whether conversation-dynamics reporting is enabled on the device and turns the reply into
 * a server string. The request is built from SettingEnum.CONVERSATION_DYNAMICS_REPORTING_MODE and
 * passed to the base class on construction, and the same entry drives the support check.
 * extractSettingsRequest returns the inherited getSettingsRequest result.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.ConversationDynamicsReportingModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ConversationDynamicsReportModeSetting extends SettingsIntepretation implements ValueIntepretation {
    public ConversationDynamicsReportModeSetting() {
        super(SettingEnum.CONVERSATION_DYNAMICS_REPORTING_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.CONVERSATION_DYNAMICS_REPORT.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.CONVERSATION_DYNAMICS_REPORTING_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Only the reporting-mode reply is decoded, through the inherited boolean converter; any
        // other message, or null, returns an empty string.
        if (incomingMessage instanceof ConversationDynamicsReportingModeResponse) {
            ConversationDynamicsReportingModeResponse response = ((ConversationDynamicsReportingModeResponse) incomingMessage);
            return convertBoolean2String(response.getEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
