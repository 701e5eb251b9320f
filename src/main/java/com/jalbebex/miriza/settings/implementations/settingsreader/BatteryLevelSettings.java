/*
 * Reads the battery-level setting of a device and renders the device's reply as a string for the
 * server. The constructor gives the base class the request built by SettingEnum.BATTERY_LEVEL, and
 * isSupported asks the device whether it handles that same setting. getValueAsString decodes a
 * BatteryLevelResponse's enable flag through the inherited boolean converter.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.BatteryLevelResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class BatteryLevelSettings extends SettingsIntepretation implements ValueIntepretation {
    public BatteryLevelSettings() {
        super(SettingEnum.BATTERY_LEVEL.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.BATTERY_LEVEL.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.BATTERY_LEVEL);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Any other message type, or null, fails instanceof and falls through to an empty string.
        if (incomingMessage instanceof BatteryLevelResponse) {
            BatteryLevelResponse response = ((BatteryLevelResponse) incomingMessage);
            return convertBoolean2String(response.getEnable());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
