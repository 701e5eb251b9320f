/*
 * Reports the SCO open tone mode event's enable field as text under the SCO tone server title.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.SCOOpenToneModeEvent;

public class AudioChanellToneEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.SCO_TONE.title;
    }

    @Override
    public String getServerValue(Event event) {
        SCOOpenToneModeEvent scoOpenToneModeEvent = (SCOOpenToneModeEvent) event;
        // The value is the text form of getEnable, with no translation table, so every input
        // yields a non-null string.
        return String.valueOf(scoOpenToneModeEvent.getEnable());
    }
}
