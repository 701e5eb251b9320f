/*
 * Single-method callback receiving a SignalStrengthEvent directly, unlike NearFarEventListener,
 * which receives a NearFarEvent.
 */
package com.jalbebex.sdk.listeners;

import com.jalbebex.pdp.protocol.event.SignalStrengthEvent;

public interface SignalStrengthEventListener {
    void onSignalStrengthChangeEvent(SignalStrengthEvent signalStrengthEvent);
}
