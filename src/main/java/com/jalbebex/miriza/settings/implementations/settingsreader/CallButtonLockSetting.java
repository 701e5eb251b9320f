/*
 * Reads whether the device automatically locks its call button and reports it as a server string.
 * The constructor passes the SettingEnum.AUTO_LOCK_CALL_BUTTON_MODE request to the base class, and
 * support is tested with the same entry. Only an AutoLockCallButtonModeResponse is decoded, via
 * the inherited convertBoolean2String.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.AutoLockCallButtonModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class CallButtonLockSetting extends SettingsIntepretation implements ValueIntepretation {
    public CallButtonLockSetting() {
        super(SettingEnum.AUTO_LOCK_CALL_BUTTON_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.AUTO_LOCK_CALL_BUTTON.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.AUTO_LOCK_CALL_BUTTON_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        // Any other message class, or null, gives an empty string instead of a boolean text.
        if (incomingMessage instanceof AutoLockCallButtonModeResponse) {
            AutoLockCallButtonModeResponse response = ((AutoLockCallButtonModeResponse) incomingMessage);
            return convertBoolean2String(response.getAutoLockCallButton());
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
