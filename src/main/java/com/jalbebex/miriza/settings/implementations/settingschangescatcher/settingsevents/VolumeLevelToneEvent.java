/*
 * Maps a volume-tone behaviour change event to the server's volume-level-tone title, and its
 * configuration number to a server value string.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.VolumeToneBehaviorEvent;

public class VolumeLevelToneEvent implements ServerSettingsNaming {

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.VOLUME_LEVEL_TONE.title;
    }

    @Override
    public String getServerValue(Event event) {

        // The cast throws ClassCastException for any Event that is not a VolumeToneBehaviorEvent.
        VolumeToneBehaviorEvent ev = (VolumeToneBehaviorEvent)event;

        String configuration = null;

        // Configuration 1 maps to the every-level value and 2 to the min/max value. Anything else,
        // including 0, matches no case, so the method returns null.
        switch(ev.getConfiguration()) {
            case 1:
                configuration = ServerSettingsConstants.Values.VOLUME_LEVEL_TONE_EVERY_LEVEL.value;
                break;

            case 2:
                configuration = ServerSettingsConstants.Values.VOLUME_LEVEL_MIN_MAX.value;
                break;
        }
        return configuration;
    }
}
