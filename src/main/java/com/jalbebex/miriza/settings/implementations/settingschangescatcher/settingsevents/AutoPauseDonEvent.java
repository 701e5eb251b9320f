/*
 * Reports the auto pause media mode event's value as text under the auto pause media server title.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.AutoPauseMediaModeEvent;

public class AutoPauseDonEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.AUTO_PAUSE_MEDIA.title;
    }

    @Override
    public String getServerValue(Event event) {
        AutoPauseMediaModeEvent autoPauseMediaModeEvent = (AutoPauseMediaModeEvent) event;
        // String.valueOf passes the getter's value through unchanged in text form, so this mapper
        // always supplies a non-null value.
        return String.valueOf(autoPauseMediaModeEvent.getAutoPauseMedia());
    }
}
