/*
 * Reports a change in the far state as a "headsetStateChange" DeviceEvent with one boolean under
 * the key "isFar". The value stays false unless it is set or read from JSON, and unknown keys are
 * skipped on read.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Far event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeFar extends DeviceEvent {
    @JsonProperty("isFar")
    boolean isFar ;

    public HeadsetStateChangeFar() {
        setType("headsetStateChange");
    }

    public boolean isFar() {
        return isFar;
    }

    public void setIsFar(boolean far) {
        isFar = far;
    }
}
