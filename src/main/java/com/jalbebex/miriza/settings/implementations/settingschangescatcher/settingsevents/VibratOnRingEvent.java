/*
 * Maps a vibrate-on-ring change event to the server's setting title, and to a value that is the
 * event's setting turned into text with String.valueOf.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.IncomingCallVibrationModeEvent;

public class VibratOnRingEvent implements ServerSettingsNaming {

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.VIBRATE_ON_RING.title;
    }

    @Override
    public String getServerValue(Event event) {

        // The cast throws ClassCastException for any other Event subtype, so only
        // IncomingCallVibrationModeEvent instances may be routed here.
        IncomingCallVibrationModeEvent ev = (IncomingCallVibrationModeEvent)event;
        return String.valueOf(ev.getSetting());
    }

}
