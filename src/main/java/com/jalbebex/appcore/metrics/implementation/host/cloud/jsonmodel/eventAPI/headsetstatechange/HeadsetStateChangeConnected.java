/*
 * Reports a Bluetooth connection change as a "headsetStateChange" DeviceEvent with one boolean
 * flag.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Connected event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeConnected extends DeviceEvent {
    /**
     * The JSON key is "isConnectedBT", which differs both from the field name and from the
     * "isConnected" key used in HeadsetStateChangeNear.
     */
    @JsonProperty("isConnectedBT")
    boolean isConnected ;

    public HeadsetStateChangeConnected() {
        setType("headsetStateChange");
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean connected) {
        isConnected = connected;
    }
}
