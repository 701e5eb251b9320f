/*
 * Declares the Bluetooth permission-mode setting for the server. The constructor passes the
 * SettingEnum.BLUETOOTH_PERMISSION_MODE request to the base class, and isSupported checks the
 * device for the same entry.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class BluetoothPermissionSettings extends SettingsIntepretation implements ValueIntepretation {

    public BluetoothPermissionSettings() {
        super(SettingEnum.BLUETOOTH_PERMISSION_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.BLUETOOTH_PERMISSION_MODE.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.BLUETOOTH_PERMISSION_MODE);
    }

    /**
     * Ignores the message and returns an empty string for every input, including a permission-mode
     * reply, so no value for this setting is produced here.
     */
    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
