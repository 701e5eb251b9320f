/*
 * Adds a device id and a firmware version string to the fields of Event, and is the common base of
 * ActivationEvent, CallEvent and SettingsEvent. It is not abstract, so it can be sent as it is,
 * and its batch size stays the 1 that Event returns.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An event about one headset: the device id and its firmware (nornelin) version.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SpecificDeviceEvent extends Event {

    @JsonProperty("deviceId")
    String deviceId;

    @JsonProperty("nornelinVersion")
    String nornelinVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNornelinVersion() {
        return nornelinVersion;
    }

    public void setNornelinVersion(String nornelinVersion) {
        this.nornelinVersion = nornelinVersion;
    }

}
