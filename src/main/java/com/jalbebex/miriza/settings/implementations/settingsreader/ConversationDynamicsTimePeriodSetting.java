/*
 * Reads the conversation-dynamics reporting time period and reports it to the server as a
 * whole-number string after dividing the device value by 1000. The constructor passes the
 * SettingEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD request to the base class, and
 * isSupported checks the same entry.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.ConversationDynamicsReportingTimePeriodResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ConversationDynamicsTimePeriodSetting extends SettingsIntepretation implements ValueIntepretation {
    public ConversationDynamicsTimePeriodSetting() {
        super(SettingEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.CONVERSATION_DYNAMICS_TIME_PERIOD.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof ConversationDynamicsReportingTimePeriodResponse) {
            ConversationDynamicsReportingTimePeriodResponse response = ((ConversationDynamicsReportingTimePeriodResponse) incomingMessage);

            Integer timePeriod = response.getTimePeriod();

            // Integer division truncates toward zero: 90500 gives "90", 999 gives "0" and -1500
            // gives "-1".
            return String.valueOf(timePeriod/1000);
        }

        // Returned for other message classes and for null.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
