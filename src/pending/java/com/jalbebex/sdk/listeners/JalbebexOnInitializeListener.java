/*
 * Single-method callback receiving the JalbebexInitializationCompletedEvent that carries both
 * device objects.
 */
package com.jalbebex.sdk.listeners;

import com.jalbebex.sdk.events.JalbebexInitializationCompletedEvent;

public interface JalbebexOnInitializeListener {
    void onCompleteEvent(JalbebexInitializationCompletedEvent event);
}
