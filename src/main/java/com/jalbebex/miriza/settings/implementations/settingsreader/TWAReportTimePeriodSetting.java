/*
 * Reads how often the device reports time-weighted average data and converts the period from
 * milliseconds to whole minutes under the TWA_REPORT_TIME_INTERVAL title.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AALTWAReportingTimePeriodResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class TWAReportTimePeriodSetting extends SettingsIntepretation implements ValueIntepretation {

    public TWAReportTimePeriodSetting() {
        super(SettingEnum.AAL_TWA_REPORTING_TIME_PERIOD.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return Titles.TWA_REPORT_TIME_INTERVAL.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.AAL_TWA_REPORTING_TIME_PERIOD);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof AALTWAReportingTimePeriodResponse) {
            AALTWAReportingTimePeriodResponse aalTwaReportingTimePeriodResponse = (AALTWAReportingTimePeriodResponse) incomingMessage;
            // milliseconds to minutes
            long period = aalTwaReportingTimePeriodResponse.getTimePeriod() / 60000L;
            // The division truncates: 900000 ms gives 15, while 119999 ms gives 1, not 2, so
            // periods that are not whole minutes are rounded down.
            return String.valueOf(period);
        }
        // Any message other than an AALTWAReportingTimePeriodResponse yields an empty string.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }

}
