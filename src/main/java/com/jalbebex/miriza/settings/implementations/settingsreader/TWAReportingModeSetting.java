/*
 * Reads the time-weighted-average reporting mode setting from a device and reports it under the
 * TWA_REPORT_MODE server title. The constructor gives the base class the request instance for
 * SettingEnum.AAL_TWA_REPORTING_MODE, and isSupported checks the device against that same entry. A
 * matching response's enable flag becomes text through the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AALTWAReportingModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class TWAReportingModeSetting extends SettingsIntepretation implements ValueIntepretation {

    public TWAReportingModeSetting() {
        super(SettingEnum.AAL_TWA_REPORTING_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.TWA_REPORT_MODE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.AAL_TWA_REPORTING_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
       // Starts empty, so a message of any other type returns an empty string instead of failing
       // the cast.
       String value = "";
        if (incomingMessage instanceof AALTWAReportingModeResponse ) {
            AALTWAReportingModeResponse response = (AALTWAReportingModeResponse) incomingMessage;
            value = convertBoolean2String(response.getEnable());
        }
        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Delegates to the inherited getSettingsRequest rather than building a new request.
        return getSettingsRequest();
    }
}
