/*
 * Translates a mute alert mode event into the server's mute reminder mode setting. The mode
 * decides first: disabled and time interval reminder each have their own value, and every other
 * mode is refined by the event's parameter into audible, visible and audible, or visible.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.MuteAlertModeEvent;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;

public class MuteReminderEvent implements ServerSettingsNaming{
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title;
    }

    @Override
    public String getServerValue(Event event) {
        MuteAlertModeEvent muteAlertModeEvent = (MuteAlertModeEvent) event;
        String result = null;

        // Modes are compared against MuteAlertModeRequest enum values, so a change to that enum's
        // numbers changes this mapping.
        if(muteAlertModeEvent.getMode() == MuteAlertModeRequest.Mode.Disabled.getValue()){
            result = ServerSettingsConstants.Values.MUTE_ALERT_OFF.value;
        }else if (muteAlertModeEvent.getMode() == MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue()){
            result = ServerSettingsConstants.Values.MUTE_ALERT_TIMED.value;
        }else {
            // Reached for any mode that is neither disabled nor a time interval reminder.
            int parameterValue = muteAlertModeEvent.getParameter();
            if(parameterValue == MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue()){
                result = ServerSettingsConstants.Values.MUTE_ALERT_VOICE_AUDIBLE.value;
            }else if(parameterValue == MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue()){
                result = ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE_AND_AUDIBLE.value;
            }else{
                // Catch-all: any parameter other than the two checked ones, including unknown
                // codes, reports visible, so every path here assigns result.
                result = ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE.value;
            }
        }
        return result;
    }
}
