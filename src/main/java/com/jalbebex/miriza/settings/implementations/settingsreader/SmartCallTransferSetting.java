/*
 * Reads the automatic call transfer mode from the device and reports it under the
 * AUTO_TRANSFER_CALL title as the string "true" or "false".
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AutoTransferCallModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class SmartCallTransferSetting extends SettingsIntepretation implements ValueIntepretation {

    public SmartCallTransferSetting() {
        super(SettingEnum.AUTO_TRANSFER_CALL_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return Titles.AUTO_TRANSFER_CALL.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        // Support is checked against the same AUTO_TRANSFER_CALL_MODE enum used to build the
        // request, so the check and the request always refer to the same setting.
        return pdpDevice.checkSupportForSetting(SettingEnum.AUTO_TRANSFER_CALL_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof AutoTransferCallModeResponse) {
            AutoTransferCallModeResponse autoTransferCallModeResponse = (AutoTransferCallModeResponse) incomingMessage;
            // The boolean flag becomes "true" or "false" via String.valueOf; any other message
            // type gives an empty string, which is distinct from "false".
            return convertBoolean2String(autoTransferCallModeResponse.getAutoTransferCall());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }

}
