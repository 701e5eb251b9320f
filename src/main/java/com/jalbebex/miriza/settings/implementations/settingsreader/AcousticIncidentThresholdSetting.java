/*
 * Reads the acoustic-incident reporting thresholds for the server. It reports them under the
 * thresholds title, checks device support, and supplies the inherited read request. It formats the
 * gain and time thresholds of the matching response as a single comma-separated string.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AALAcousticIncidentReportingThresholdsResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AcousticIncidentThresholdSetting extends SettingsIntepretation implements ValueIntepretation {

    public AcousticIncidentThresholdSetting() {
        super(SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.ACOUSTIC_INCIDENT_THRESHOLDS.title;
    }

    @Override
    public boolean isSupported(PDPDevice dev) {
        return dev.checkSupportForSetting(SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_THRESHOLDS);
    }

    @Override
    public String getValueAsString(IncomingMessage msg) {

        // Any message other than the thresholds response leaves this empty string as the result.
        String value = "";

        if(msg instanceof AALAcousticIncidentReportingThresholdsResponse) {

            AALAcousticIncidentReportingThresholdsResponse response = (AALAcousticIncidentReportingThresholdsResponse)msg;

            // The gain is divided by 0x100 with integer division, which drops the low byte.
            // Example: a gain of 0x1A40 (6720) gives 26, and with a time threshold of 30 the
            // result is "26,30". The time threshold is appended without scaling.
            value = new String(response.getGainThreshold().intValue() / 0x100 + "," + response.getTimeThreshold());
        }
        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        // Hands back the request given to the constructor.
        return getSettingsRequest();
    }
}
