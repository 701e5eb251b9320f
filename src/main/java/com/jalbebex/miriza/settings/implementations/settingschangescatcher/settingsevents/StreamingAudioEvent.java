/*
 * Supplies the A2DP streaming music setting title and the event's enable flag as text, with no
 * mapping table.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.A2DPModeEvent;

public class StreamingAudioEvent implements ServerSettingsNaming{
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.AD2P_STREAMING_MUSIC.title;
    }

    @Override
    public String getServerValue(Event event) {
        A2DPModeEvent a2DPModeEvent = (A2DPModeEvent) event;
        // String.valueOf passes the flag through as text, so the server sees exactly what
        // getEnable reports.
        return String.valueOf(a2DPModeEvent.getEnable());
    }
}
