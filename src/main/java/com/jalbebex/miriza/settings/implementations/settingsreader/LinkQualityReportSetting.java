/*
 * Reads whether the portable part reports its link quality and renders the reply as a server
 * string under the link-quality-report title. The constructor passes the
 * SettingEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE request to the base class, and isSupported
 * checks that entry on the device. extractSettingsRequest returns the inherited getSettingsRequest
 * result.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.PortablePartLinkQualityReportModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class LinkQualityReportSetting extends SettingsIntepretation implements ValueIntepretation {
    public LinkQualityReportSetting() {
        super(SettingEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.LINK_QUALITY_REPORT.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Passes the reply's report-enable flag to the inherited boolean converter; other message
        // classes and null give an empty string.
        if (incomingMessage instanceof PortablePartLinkQualityReportModeResponse) {
            PortablePartLinkQualityReportModeResponse response = ((PortablePartLinkQualityReportModeResponse) incomingMessage);
            return convertBoolean2String(response.getReportEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
