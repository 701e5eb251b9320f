/*
 * Reports the G616 mode event's enable field as text under the G616 server title.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.G616ModeEvent;

public class AntiStartleEvent implements ServerSettingsNaming{
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.G616.title;
    }

    @Override
    public String getServerValue(Event event) {
        // This cast throws ClassCastException when the event is not a G616ModeEvent.
        G616ModeEvent g616ModeEvent = (G616ModeEvent) event;
        return String.valueOf(g616ModeEvent.getEnable());
    }
}
