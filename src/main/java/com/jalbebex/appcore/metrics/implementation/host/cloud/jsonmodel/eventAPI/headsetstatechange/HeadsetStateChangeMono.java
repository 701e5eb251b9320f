/*
 * Reports a mono audio change as a "headsetStateChange" DeviceEvent with one boolean under the key
 * "isMono". HeadsetStateChangeStereo carries the matching "isStereo" flag separately, and nothing
 * here keeps the two consistent.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Mono event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeMono extends DeviceEvent {
    @JsonProperty("isMono")
    boolean isMono ;

    public HeadsetStateChangeMono() {
        setType("headsetStateChange");
    }

    public boolean isMono() {
        return isMono;
    }

    public void setIsMono(boolean mono) {
        isMono = mono;
    }
}
