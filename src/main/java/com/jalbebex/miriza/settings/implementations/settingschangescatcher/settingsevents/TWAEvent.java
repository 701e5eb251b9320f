/*
 * Maps a time weighted average period event to the server's daily noise exposure time limit,
 * turning period codes 1 to 4 into the 2, 4, 6 or 8 hour values.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.TimeWeightedAveragePeriodEvent;

/**
 * Registered in EventHandlerMap for TimeWeightedAveragePeriodEvent; the dB limit setting comes
 * from TWAPeriodEvent instead.
 */
public class TWAEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.DAILY_LIMIT_TIME_NOISE_EXPOSURE.title;
    }

    @Override
    public String getServerValue(Event event) {
        TimeWeightedAveragePeriodEvent twaEvent = (TimeWeightedAveragePeriodEvent) event;

        String result = null;
        // Code 0 and any value above 4 have no case, so they return null.
        switch (twaEvent.getTwa()){
            case 1: //2 hour
                result = ServerSettingsConstants.Values.TWA_TIME_LIMIT_2HRS.value;
                break;
            case 2: //4 hour
                result = ServerSettingsConstants.Values.TWA_TIME_LIMIT_4HRS.value;
                break;
            case 3: //6 hour
                result = ServerSettingsConstants.Values.TWA_TIME_LIMIT_6HRS.value;
                break;
            case 4: //8 hour
                result = ServerSettingsConstants.Values.TWA_TIME_LIMIT_8HRS.value;
                break;
            default:
                break;
        }

        return result;
    }
}
