/*
 * Reads the incoming-call vibration mode from a device and reports it under the VIBRATE_ON_RING
 * server title. The request comes from SettingEnum.INCOMING_CALL_VIBRATION_MODE, and isSupported
 * checks the device against the same entry. A matching response's enable flag is turned into text
 * by the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.IncomingCallVibrationModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class VibratOnRingSetting extends SettingsIntepretation implements ValueIntepretation {

    public VibratOnRingSetting() {
        super(SettingEnum.INCOMING_CALL_VIBRATION_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.VIBRATE_ON_RING.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.INCOMING_CALL_VIBRATION_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Stays empty unless the message is an IncomingCallVibrationModeResponse, so an unrelated
        // response gives an empty string rather than a cast failure.
        String value = "";
        if (incomingMessage instanceof IncomingCallVibrationModeResponse) {
            IncomingCallVibrationModeResponse response = (IncomingCallVibrationModeResponse) incomingMessage;
            value = convertBoolean2String(response.getEnable());
        }
        return value;
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
