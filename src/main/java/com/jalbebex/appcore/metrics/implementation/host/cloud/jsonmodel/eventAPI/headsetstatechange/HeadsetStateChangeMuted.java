/*
 * Reports a mute change as a DeviceEvent typed "headsetStateChange" with one boolean bound to the
 * key "isMuted". The getter and setter only read and write that field, and it stays false until
 * set.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Muted event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeMuted extends DeviceEvent {
    @JsonProperty("isMuted")
    boolean isMuted ;

    public HeadsetStateChangeMuted() {
        setType("headsetStateChange");
    }

    public boolean isMuted() {
        return isMuted;
    }

    public void setIsMuted(boolean muted) {
        isMuted = muted;
    }
}
