/*
 * Reports whether mute alerts are enabled on a device as a server string. The constructor gives
 * the base class the MUTE_ALERTS request instance, and isSupported checks the device for that
 * setting. getValueAsString converts the reply's enable flag with the inherited boolean converter.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertsResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MuteAlertsSettings extends SettingsIntepretation implements ValueIntepretation {

    public MuteAlertsSettings() {
        super(SettingEnum.MUTE_ALERTS.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_ALERTS.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.MUTE_ALERTS);
    }

    @Override
    public String getValueAsString(IncomingMessage command) {
        // A message of any other type yields the empty string, and so does null, which fails
        // instanceof.
        return command instanceof MuteAlertsResponse ? convertBoolean2String(((MuteAlertsResponse) command).getEnable()) : "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
