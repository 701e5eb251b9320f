/*
 * Gives the mute reminder frequency setting title and converts the reminder timing event's seconds
 * into whole minutes as a string.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.MuteReminderTimingEvent;

public class MuteReminderFrequencyEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title;
    }

    @Override
    public String getServerValue(Event event) {
        MuteReminderTimingEvent muteFrequencyEvent = (MuteReminderTimingEvent) event;
        int muteFrequencyInSeconds = muteFrequencyEvent.getSeconds();
        // Integer division drops the remainder: 90 seconds gives "1", and anything under 60
        // seconds gives "0".
        int muteFrequencyInMin = muteFrequencyInSeconds / 60;

        return String.valueOf(muteFrequencyInMin);
    }
}
