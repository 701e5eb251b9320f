/*
 * Produces the second inbound call setting for the server from a second inbound call ring type
 * event, mapping the ring types ignore, play once and play continuously to their constant values.
 */
package com.jalbebex.miriza.settings.implementations.settingschangescatcher.settingsevents;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.event.SecondInboundCallRingTypeEvent;

public class SecondIncomingCallEvent implements ServerSettingsNaming{
    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.SECOND_INBOUND_CALL.title;
    }

    @Override
    public String getServerValue(Event event) {
        // The cast throws ClassCastException for other event types; EventHandlerMap pairs this
        // handler with SecondInboundCallRingTypeEvent.
        SecondInboundCallRingTypeEvent secondInboundCallRingTypeEvent = (SecondInboundCallRingTypeEvent) event;

        String result = null;

        // Ring types above 2 or below 0 leave result null, so the caller receives no setting
        // value.
        switch (secondInboundCallRingTypeEvent.getRingType()){
            case 0: //Ignore
                result = ServerSettingsConstants.Values.SECOND_INCOMING_CALL_IGNORE.value;
                break;
            case 1: //Play once
                result = ServerSettingsConstants.Values.SECOND_INCOMING_CALL_ONCE.value;
                break;
            case 2: //Play Continuously
                result = ServerSettingsConstants.Values.SECOND_INCOMING_CALL_CONTINUOUS.value;
                break;
            default:
                break;
        }

        return result;
    }
}
