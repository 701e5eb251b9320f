/*
 * Reports whether the headset is in a conference, as a "headsetStateChange" DeviceEvent holding a
 * single boolean under the key "inConference". Jackson ignores unknown keys on read, and the field
 * stays false unless it is set or read from JSON.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Conference event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeConference extends DeviceEvent {
    @JsonProperty("inConference")
    boolean inConference ;

    public HeadsetStateChangeConference() {
        setType("headsetStateChange");
    }

    public boolean isInConference() {
        return inConference;
    }

    public void setInConference(boolean inConference) {
        this.inConference = inConference;
    }
}
