/*
 * Reads whether exclusive connection is enabled on the device and reports it as a server string.
 * The constructor passes the SettingEnum.EXCLUSIVE_CONNECTION request to the base class, and
 * support is checked for the same entry. The enable flag of an ExclusiveConnectionResponse is
 * formatted by the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.ExclusiveConnectionResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ExclusiveConnectionSettings extends SettingsIntepretation implements ValueIntepretation {
    public ExclusiveConnectionSettings() {
        super(SettingEnum.EXCLUSIVE_CONNECTION.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.EXCLUSIVE_CONNECTION.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.EXCLUSIVE_CONNECTION);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Other message classes and null skip decoding and produce an empty string.
        if (incomingMessage instanceof ExclusiveConnectionResponse) {
            ExclusiveConnectionResponse response = ((ExclusiveConnectionResponse) incomingMessage);
            return convertBoolean2String(response.getEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
