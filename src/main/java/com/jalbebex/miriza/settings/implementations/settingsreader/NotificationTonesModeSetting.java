/*
 * Reads whether notification tones mode is enabled on a device and reports it as a server string
 * through the inherited boolean converter. The base class is built with the
 * NOTIFICATION_TONES_MODE request instance, and support is checked for the same enum.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.NotificationTonesModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 * The class is package-private and its constructor is protected, so only code in this package can
 * create it.
 */
class NotificationTonesModeSetting extends SettingsIntepretation implements ValueIntepretation {
    protected NotificationTonesModeSetting() {
        super(SettingEnum.NOTIFICATION_TONES_MODE.getRequestInstance());
    }


    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.NOTIFICATION_TONES_MODE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.NOTIFICATION_TONES_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage message ) {
        if (message instanceof NotificationTonesModeResponse) {
            return convertBoolean2String(((NotificationTonesModeResponse) message).getEnable());
        }
        // Any other message type gives the empty string.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
