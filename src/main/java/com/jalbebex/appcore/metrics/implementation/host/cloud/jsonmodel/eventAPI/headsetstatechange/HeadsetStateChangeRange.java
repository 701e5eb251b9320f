/*
 * Reports an in-range change as a "headsetStateChange" DeviceEvent with one boolean under the key
 * "inRange". Like "inConference", this key has no "is" prefix, which matches the getter isInRange
 * and the setter setInRange.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Range event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeRange extends DeviceEvent {
    @JsonProperty("inRange")
    boolean inRange ;

    public HeadsetStateChangeRange() {
        setType("headsetStateChange");
    }

    public boolean isInRange() {
        return inRange;
    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }
}
