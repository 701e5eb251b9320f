/*
 * Reports the mute reminder interval to the server in whole minutes. The base class is built with
 * the MUTE_REMINDER_TIMING request instance, and support is checked against the same enum.
 * getValueAsString converts the seconds in the reply to minutes.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MuteReminderTimingResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MuteReminderTimingIntervalSetting extends SettingsIntepretation implements ValueIntepretation {
    /**
     * The constructor is protected, so instances come from this package or from subclasses.
     */
    protected MuteReminderTimingIntervalSetting() {
        super(SettingEnum.MUTE_REMINDER_TIMING.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.MUTE_REMINDER_TIMING);
    }

    @Override
    public String getValueAsString(IncomingMessage message ) {
        if (message instanceof MuteReminderTimingResponse) {
            // Integer division truncates: 90 seconds gives 1, and 59 seconds gives 0.
            int minutes = ((MuteReminderTimingResponse) message).getSeconds()/60;
            return String.valueOf(minutes);
        }
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
