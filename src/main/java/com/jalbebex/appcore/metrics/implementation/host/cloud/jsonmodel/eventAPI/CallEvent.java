/*
 * Adds a call id and a duration to a device event for Jackson, on top of the fields of
 * SpecificDeviceEvent and Event. Unknown properties are skipped on read.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A call event: its name (ringing, accept, inProgress, ended ...), call id and duration.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class CallEvent extends SpecificDeviceEvent {

    @JsonProperty("name")
    String name;

    @JsonProperty("callId")
    String callId;

    /**
     * A primitive long, so a missing duration reads as 0; this class fixes no unit for it.
     */
    @JsonProperty("duration")
    long duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

}
