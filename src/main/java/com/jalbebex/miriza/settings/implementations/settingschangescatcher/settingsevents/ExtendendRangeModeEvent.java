/*
 * Turns a maximum-audio-channels event into the server's extended range mode setting: the setting
 * title from the shared constants, and the channel count mapped to a boolean string.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.VoIPMaximumAudioChannelsEvent;

public class ExtendendRangeModeEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.EXTENDED_RANGE_MODE.title;
    }

    @Override
    public String getServerValue(Event event) {
        // The cast throws ClassCastException for any other event type, so callers must pass a
        // VoIPMaximumAudioChannelsEvent.
        VoIPMaximumAudioChannelsEvent voIPMaximumAudioChannelsEvent = (VoIPMaximumAudioChannelsEvent) event;

        String result = null;

        switch (voIPMaximumAudioChannelsEvent.getChannels()){
            case 1: //bluetooth: 1 channel | Extended range: TRUE
                result = "true";
                break;
            case 2: //bluetooth: 2 channel | Extended range: FALSE
                result = "false";
                break;
            // Any channel count other than 1 or 2 leaves result null, so the caller gets no value.
            default:

                break;
        }

        return result;
    }
}
