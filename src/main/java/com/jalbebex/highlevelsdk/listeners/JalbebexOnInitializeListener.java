package com.jalbebex.highlevelsdk.listeners;

import com.jalbebex.highlevelsdk.events.JalbebexInitializationCompletedEvent;

/**
 * Provides JalbebexInitializationCompletedEvent on SDK initialization
 */
public interface JalbebexOnInitializeListener {

    /**
     * called when the SDK completes the initialization
     *
     * @param completeEvent - {@link JalbebexInitializationCompletedEvent}
     */
    public void onCompleteEvent(JalbebexInitializationCompletedEvent completeEvent);
}
