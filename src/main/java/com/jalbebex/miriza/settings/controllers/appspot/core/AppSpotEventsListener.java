/*
 * Narrows the generic protocol event listener to app spot app-mode events: the final
 * onEventReceived passes only those to the subclass hook and drops every other event.
 */
package com.jalbebex.miriza.settings.controllers.appspot.core;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.event.AppSpotAppModeEvent;

import java.io.Serializable;

public abstract class AppSpotEventsListener implements Serializable, EventsListener{

    @Override
    public final void onEventReceived(Event event) {
        if (event instanceof AppSpotAppModeEvent) {
            onAppSpotEventReceived((AppSpotAppModeEvent) event);
        }
    }

    protected abstract void onAppSpotEventReceived(AppSpotAppModeEvent event);
}
