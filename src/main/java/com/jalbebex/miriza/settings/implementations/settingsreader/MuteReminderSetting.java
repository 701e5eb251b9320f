/*
 * Derives the server's mute reminder mode from the device's mute alert mode reply, which carries
 * both a mode and a parameter. The base class gets the MUTE_ALERT_MODE request instance, and
 * isSupported checks the same enum.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MuteReminderSetting extends SettingsIntepretation implements ValueIntepretation {
    public MuteReminderSetting() {
        super(SettingEnum.MUTE_ALERT_MODE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.MUTE_ALERT_MODE);
    }

    @Override
    public String getValueAsString(IncomingMessage command) {
        if(command instanceof MuteAlertModeResponse) {
            MuteAlertModeResponse response = (MuteAlertModeResponse) command;
            int parameter = ((MuteAlertModeResponse) command).getParameter();

            // Mode is tested before parameter, so a Disabled or TimeIntervalReminder mode wins
            // whatever the parameter holds. For example, TimeIntervalReminder mode with the
            // AudibleOnlyMuteAlert parameter still returns the timed value.
            if (response.getMode() == MuteAlertModeRequest.Mode.Disabled.getValue()) {
                return ServerSettingsConstants.Values.MUTE_ALERT_OFF.value;
            } else if (response.getMode() == MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue()) {
                return ServerSettingsConstants.Values.MUTE_ALERT_TIMED.value;
            } else if (parameter == MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue()) {
                return ServerSettingsConstants.Values.MUTE_ALERT_VOICE_AUDIBLE.value;
            } else if (parameter == MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue()) {
                return ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE_AND_AUDIBLE.value;
            } else {
                // Any parameter that matches neither audible-only nor visible-and-audible is
                // reported as the visible-only value.
                return ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE.value;
            }
        }
        // A message of another type gives the empty string.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}
