package com.jalbebex.pdp.protocol;

/**
 * Receives the events of the devices, through PDPCommunicator.registerEventsListener.
 */
public interface EventsListener {

    void onEventReceived(Event event);
}
