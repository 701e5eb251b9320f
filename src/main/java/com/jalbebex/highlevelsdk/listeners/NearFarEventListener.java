/*
 * Callback pair for near and far transitions, each given a NearFarEvent that carries the signal
 * strength.
 */
package com.jalbebex.highlevelsdk.listeners;

import com.jalbebex.highlevelsdk.events.NearFarEvent;

/**
 * Near/Far event listener
 */
public interface NearFarEventListener {

    void onNearEvent(NearFarEvent nearEvent);

    void onFarEvent(NearFarEvent farEvent);
}
