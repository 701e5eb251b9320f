/*
 * Maps the caller announcement mode event to the caller ID server title and a "true" or "false"
 * string.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.CallerAnnouncementModeEvent;

public class CallerIDEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.CALLER_ID.title;
    }

    @Override
    public String getServerValue(Event event) {
        CallerAnnouncementModeEvent callerAnnouncementModeEvent = (CallerAnnouncementModeEvent) event;
        String s;
        // Only 0, which gives "false", and -1, which gives "true", are mapped. Any other value
        // returns null and leaves the setting unresolved, so nothing is logged.
        switch (callerAnnouncementModeEvent.getValue()) {
            case 0:
                s = "false";
                break;
            case -1:
                s = "true";
                break;
            default:
                s = null;
                break;
        }
        return s;
    }
}
