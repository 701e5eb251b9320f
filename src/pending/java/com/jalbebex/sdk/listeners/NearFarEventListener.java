package com.jalbebex.sdk.listeners;

import com.jalbebex.sdk.events.NearFarEvent;

/**
 * Callback interface for receiving signal strength updates
 *
 */
public interface NearFarEventListener {
    /**
     * Both take the same event type; only the method called tells near from far.
     */
    void onNearEvent(NearFarEvent nearEvent);
    void onFarEvent(NearFarEvent farEvent);
}
