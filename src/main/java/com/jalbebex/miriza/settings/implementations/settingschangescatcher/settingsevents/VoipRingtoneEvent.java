/*
 * Maps a VoIP ringtone change event to the server's ringtone title and to one of the server's
 * ringtone value strings.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.VoIPInterfaceRingtoneEvent;

public class VoipRingtoneEvent implements ServerSettingsNaming {

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_VOIP.title;
    }

    @Override
    public String getServerValue(Event event) {

        // The cast throws ClassCastException for any Event that is not a
        // VoIPInterfaceRingtoneEvent.
        VoIPInterfaceRingtoneEvent ev = (VoIPInterfaceRingtoneEvent)event;

        String ringtone = null;

        // Only ring tones 0 and 3 are mapped. Any other value, for example 1, matches no case, so
        // the method returns null rather than an empty string.
        switch(ev.getRingTone()) {
            case 0:
                ringtone = ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_1.value;
                break;

            case 3:
                ringtone = ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_OFF.value;
                break;
        }
        return ringtone;
    }
}
