/*
 * Reads whether the device vibrates when plugged into a charger and reports it under the
 * charging-confirmation title. The constructor passes the
 * SettingEnum.CHARGER_PLUG_IN_VIBRATION_MODE request to the base class, and isSupported consults
 * the device for the same entry. The enable flag of a ChargerPlugInVibrationModeResponse is
 * formatted by the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.ChargerPlugInVibrationModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ChargerConfirmationSetting extends SettingsIntepretation implements ValueIntepretation {
    public ChargerConfirmationSetting() {
        super(SettingEnum.CHARGER_PLUG_IN_VIBRATION_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.CHARGING_CONFIRMATION.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.CHARGER_PLUG_IN_VIBRATION_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // A reply of any other class, or null, is not decoded and yields an empty string.
        if (incomingMessage instanceof ChargerPlugInVibrationModeResponse) {
            ChargerPlugInVibrationModeResponse response = ((ChargerPlugInVibrationModeResponse) incomingMessage);
            return convertBoolean2String(response.getEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
