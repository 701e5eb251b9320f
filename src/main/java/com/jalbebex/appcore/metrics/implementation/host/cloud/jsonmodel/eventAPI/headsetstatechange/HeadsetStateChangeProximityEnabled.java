/*
 * Reports whether the proximity feature is turned on, as a "headsetStateChange" DeviceEvent with
 * one boolean under "isProximityEnabled". The same key also appears among the flags of
 * HeadsetStateChangeNear, which can carry it together with the other states.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change ProximityEnabled event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeProximityEnabled extends DeviceEvent {
    @JsonProperty("isProximityEnabled")
    boolean isProximityEnabled ;

    public HeadsetStateChangeProximityEnabled() {
        setType("headsetStateChange");
    }

    public boolean isProximityEnabled() {
        return isProximityEnabled;
    }

    public void setIsProximityEnabled(boolean proximityEnabled) {
        isProximityEnabled = proximityEnabled;
    }
}
