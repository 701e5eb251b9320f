/*
 * Reports a stereo audio change as a "headsetStateChange" DeviceEvent with one boolean under
 * "isStereo". It is the counterpart of HeadsetStateChangeMono; the two flags are sent in separate
 * events, and nothing keeps them opposite.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Stereo event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeStereo extends DeviceEvent {
    @JsonProperty("isStereo")
    boolean isStereo ;

    public HeadsetStateChangeStereo() {
        setType("headsetStateChange");
    }

    public boolean isStereo() {
        return isStereo;
    }

    public void setIsStereo(boolean stereo) {
        isStereo = stereo;
    }
}
