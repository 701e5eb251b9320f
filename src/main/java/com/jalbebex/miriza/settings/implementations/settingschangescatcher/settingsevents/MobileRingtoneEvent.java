/*
 * Converts a mobile interface ringtone event into the server's mobile ringtone setting, with the
 * setting title and a ringtone value chosen from the shared constants.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.MobileInterfaceRingtoneEvent;

public class MobileRingtoneEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_MOBILE.title;
    }

    @Override
    public String getServerValue(Event event) {
        MobileInterfaceRingtoneEvent mobileInterfaceRingtoneEvent = (MobileInterfaceRingtoneEvent) event;

        String result = null;

        // Only codes 0 and 3 are mapped, so codes 1 and 2 or any other value hit the default and
        // the method returns null.
        switch (mobileInterfaceRingtoneEvent.getRingTone()){
            case 0: //Mobile Devices ringtone alert

                result = ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_1.value;
                break;
            case 3: //Mobile Devices ringtone off

                result = ServerSettingsConstants.Values.RINGTONE_VOLUME_SOUND_OFF.value;
                break;
            default:
                break;
        }

        return result;
    }
}
