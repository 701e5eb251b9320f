/*
 * Reports a dock state change as a DeviceEvent of type "headsetStateChange". Its only own field,
 * the boolean isDocked, is bound to the JSON key of the same name and stays false until set.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Docked event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeDocked extends DeviceEvent {
    @JsonProperty("isDocked")
    boolean isDocked ;

    public HeadsetStateChangeDocked() {
        setType("headsetStateChange");
    }

    public boolean isDocked() {
        return isDocked;
    }

    public void setIsDocked(boolean docked) {
        isDocked = docked;
    }
}
