/*
 * Single callback that receives the raw signal strength protocol event itself rather than a
 * wrapped NearFarEvent.
 */
package com.jalbebex.highlevelsdk.listeners;

import com.jalbebex.pdp.protocol.event.ReceivedSignalStrengthIndicatorEvent;

/**
 * Signal Strength events result
 */
public interface SignalStrengthEventListener {
    void onSignalStrengthChangeEvent(ReceivedSignalStrengthIndicatorEvent sice);
}
