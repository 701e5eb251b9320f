/*
 * Reads the mobile interface ringtone mode and reports it as a server string under the mobile
 * ringtone title. The constructor passes the SettingEnum.MOBILE_INTERFACE_RINGTONE_MODE request to
 * the base class, and isSupported checks the same entry. The enable flag of a
 * MobileInterfaceRingtoneModeResponse is formatted by the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MobileInterfaceRingtoneModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MobileRingtoneModeSetting extends SettingsIntepretation implements ValueIntepretation {
    public MobileRingtoneModeSetting() {
        super(SettingEnum.MOBILE_INTERFACE_RINGTONE_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_MOBILE_MODE.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.MOBILE_INTERFACE_RINGTONE_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Any other message class, or null, fails instanceof and results in an empty string.
        if (incomingMessage instanceof MobileInterfaceRingtoneModeResponse) {
            MobileInterfaceRingtoneModeResponse response = ((MobileInterfaceRingtoneModeResponse) incomingMessage);
            return convertBoolean2String(response.getEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
