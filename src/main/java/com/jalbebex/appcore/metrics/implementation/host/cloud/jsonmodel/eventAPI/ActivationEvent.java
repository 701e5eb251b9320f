/*
 * Adds whether an app was turned on and which app it was to a device event. Jackson reads and
 * writes both alongside the fields of SpecificDeviceEvent and Event.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An app on the headset was turned on or off (appName: alexa, tile ...).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ActivationEvent extends SpecificDeviceEvent {

    /**
     * A primitive boolean, so a missing enabled property reads as false.
     */
    @JsonProperty("enabled")
    boolean enabled;

    @JsonProperty("appName")
    String appName;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

}
