/*
 * Maps a wearing-sensor mode change event to the server's wearing-sensor master title, with the
 * event's state as the value.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.WearingSensorModeEvent;

public class WearingSensorStatusEvent implements ServerSettingsNaming {

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.WEARING_SENSOR_MASTER.title;
    }

    @Override
    public String getServerValue(Event event) {

        WearingSensorModeEvent ev = (WearingSensorModeEvent)event;
        // The raw state is sent unchanged, rendered by String.valueOf, and is not translated into
        // a server value constant.
        return String.valueOf(ev.getState());
    }
}
