/*
 * Reports whether a secure connection is enabled on a device as a server string. The constructor
 * gives the base class the SECURE_CONNECTION request instance, and isSupported checks the device
 * for that enum. getValueAsString converts the reply's enable flag with the inherited boolean
 * converter.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SecureConnectionResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class SecureConnectionSettings extends SettingsIntepretation implements ValueIntepretation {
    public SecureConnectionSettings() {
        super(SettingEnum.SECURE_CONNECTION.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.SECURE_CONNECTION.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.SECURE_CONNECTION);
    }

    @Override
    public String getValueAsString(IncomingMessage message) {
        // A null or differently typed message yields the empty string instead of a cast failure.
        return message instanceof SecureConnectionResponse ? convertBoolean2String(((SecureConnectionResponse) message).getEnable()) : "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
