/*
 * Maps a time weighted average value event to the server's daily noise exposure dB limit, giving
 * off, 85 dB or 80 dB from the shared constants.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.TimeWeightedAverageValueEvent;

public class TWAPeriodEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.DAILY_LIMIT_DB_NOISE_EXPOSURE.title;
    }

    @Override
    public String getServerValue(Event event) {
        // The cast requires TimeWeightedAverageValueEvent, the key EventHandlerMap uses for this
        // handler.
        TimeWeightedAverageValueEvent timeWeightedAveragePeriodEvent = (TimeWeightedAverageValueEvent) event;

        String result = null;
        // Any code other than 0, 1 or 2 hits the default and returns null.
        switch (timeWeightedAveragePeriodEvent.getTwa()){
            case 0: //Disabled
                result = ServerSettingsConstants.Values.TWA_LIMIT_OFF.value;
                break;
            case 1: //85 dB(m)
                result = ServerSettingsConstants.Values.TWA_LIMIT_85DB.value;
                break;
            case 2: //80 dB(m)
                result = ServerSettingsConstants.Values.TWA_LIMIT_80DB.value;
                break;
            default:
                break;
        }

        return result;
    }
}
