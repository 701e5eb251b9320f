/*
 * Reads the caller-announcement mode and reports it to the server under the caller ID title as a
 * boolean string. The request comes from SettingEnum.CALLER_ANNOUNCEMENT_MODE, and support is
 * checked against the same entry. The reply's integer is collapsed to yes or no before the
 * inherited converter formats it.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.CallerAnnouncementModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class CallerIDSetting extends SettingsIntepretation implements ValueIntepretation {
    public CallerIDSetting() {
        super(SettingEnum.CALLER_ANNOUNCEMENT_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.CALLER_ID.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.CALLER_ANNOUNCEMENT_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof CallerAnnouncementModeResponse) {
            CallerAnnouncementModeResponse response = ((CallerAnnouncementModeResponse) incomingMessage);
            int value = response.getValue();
            // Defaults to false, so every value except -1 counts as not announcing: 0 gives false,
            // 5 gives false and -1 gives true.
            boolean announceCallers = false;
            // -1 means callers are announced
            if (value == -1) {
                announceCallers = true;
            }
            return convertBoolean2String(announceCallers);
        }
        // Reached for other message classes and for null.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
