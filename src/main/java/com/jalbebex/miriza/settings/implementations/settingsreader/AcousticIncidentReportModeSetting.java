/*
 * Reads the acoustic-incident reporting mode for the server. It reports the mode under the
 * acoustic-incident-report title, checks that the device supports the setting, and supplies the
 * inherited read request. It converts the enable flag of the matching response into the server's
 * string form.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AALAcousticIncidentReportingModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AcousticIncidentReportModeSetting extends SettingsIntepretation implements ValueIntepretation {

    public AcousticIncidentReportModeSetting() {
        // The base class stores this request for extractSettingsRequest to return.
        super(SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ACOUSTIC_INCIDENT_REPORT.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // The empty string stays the result when msg is any other message type.
        String value = "";

        if(msg instanceof AALAcousticIncidentReportingModeResponse) {

            AALAcousticIncidentReportingModeResponse response = (AALAcousticIncidentReportingModeResponse)msg;
            // The boolean is formatted by the inherited converter, so it is encoded the same way
            // as the other on/off settings.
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
