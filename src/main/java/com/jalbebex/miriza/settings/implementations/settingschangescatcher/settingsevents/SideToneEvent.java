/*
 * Reports the sidetone setting to the server, mapping a sidetone level event's level code to low,
 * medium or high from the shared constants.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.SideToneLevelEvent;

public class SideToneEvent implements ServerSettingsNaming {
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.SIDETONE.title;
    }

    @Override
    public String getServerValue(Event event) {
        // The cast requires a SideToneLevelEvent, the class EventHandlerMap keys this handler
        // under.
        SideToneLevelEvent sideToneLevelEvent = (SideToneLevelEvent) event;

        String result = null;
        // Any level outside 0 to 2 reaches the default and the method returns null.
        switch (sideToneLevelEvent.getLevel()){
            case 0: //Sidetone low
                result = ServerSettingsConstants.Values.SIDETONE_LEVEL_LOW.value;

                break;
            case 1: //Sidetone medium
                result = ServerSettingsConstants.Values.SIDETONE_LEVEL_MEDIUM.value;
                break;
            case 2: //Sidetone high
                result = ServerSettingsConstants.Values.SIDETONE_LEVEL_HIGH.value;
                break;
            default:
                break;
        }

        return result;
    }
}
