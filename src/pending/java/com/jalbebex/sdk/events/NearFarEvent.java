package com.jalbebex.sdk.events;

import com.jalbebex.pdp.protocol.event.SignalStrengthEvent;

/**
 * Data holder class that contains signal strength information.
 * Upon receiving a {@link com.jalbebex.pdp.protocol.event.SignalStrengthEvent} the SDK will
 * process it and generate a {@link NearFarEvent} than will be send to registered listeners.
 *
 * The event contains a single parameter {@link NearFarEvent#mSignalStrength} that holds signal strength
 * information
 *
 * See also {@link com.jalbebex.sdk.listeners.NearFarEventListener}
 *
 */
public class NearFarEvent {
    /**
     * Boxed Integer, so a caller unboxing it gets a NullPointerException if it is null.
     */
    private Integer mSignalStrength;

    /**
     * Event constructor
     *
     * @param event SignalStrengthEvent containing actual signal strength value
     */
    public NearFarEvent(SignalStrengthEvent event){
        // The strength is read once here and the source event is not kept.
        mSignalStrength = event.getStrength();
    }

    /**
     * Returns associated signal strength value.
     *
     * @return signal strength
     */
    public Integer getSignalStrength(){
        return mSignalStrength;
    }
}
