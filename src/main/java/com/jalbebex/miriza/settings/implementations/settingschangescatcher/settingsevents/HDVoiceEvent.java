/*
 * Maps a mobile interface audio bandwidth event to the server's HD voice mobile setting, giving
 * the setting title and a narrowband or wideband value from the shared constants.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.MobileInterfaceAudioBandwidthEvent;

public class HDVoiceEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.HD_VOICE_MOBILE.title;
    }

    @Override
    public String getServerValue(Event event) {
        // The cast fails with ClassCastException if the event is not a
        // MobileInterfaceAudioBandwidthEvent, the class EventHandlerMap registers this handler
        // under.
        MobileInterfaceAudioBandwidthEvent mobileInterfaceAudioBandwidthEvent = (MobileInterfaceAudioBandwidthEvent) event;

        String result = null;

        switch (mobileInterfaceAudioBandwidthEvent.getBandwidth()){
            case 1: //Bluetooth: Narrowband | HD Voice Mobile: OFF
                result = ServerSettingsConstants.Values.HD_VOICE_NARROWBAND.value;
                break;
            case 2: //Bluetooth: Wideband | HD Voice Mobile: ON
                result = ServerSettingsConstants.Values.HD_VOICE_WIDEBAND.value;
                break;
            // Bandwidth codes other than 1 and 2 fall through with result still null.
            default:

                break;
        }

        return result;
    }
}
