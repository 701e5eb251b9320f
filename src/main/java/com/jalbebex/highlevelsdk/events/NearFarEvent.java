package com.jalbebex.highlevelsdk.events;

import com.jalbebex.pdp.protocol.event.ReceivedSignalStrengthIndicatorEvent;

/**
 * Wraps one signal strength reading, copied from the source event once, at construction.
 */
public class NearFarEvent {
    private Integer mSignalStrength;

    public NearFarEvent(ReceivedSignalStrengthIndicatorEvent e) {
        mSignalStrength = e.getStrength();
    }

    /**
     * Get the signal strength
     *
     * @return the value of the signal strength carried by the originating event
     */
    public Integer getSignalStrength() {
        return mSignalStrength;
    }
}
