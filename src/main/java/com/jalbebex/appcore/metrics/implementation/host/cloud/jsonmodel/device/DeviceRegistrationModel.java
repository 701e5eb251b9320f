package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;

/**
 * The cloud's answer to a device registration: the id it gave the device.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class DeviceRegistrationModel extends CloudModelJson {

    @JsonProperty("deviceId")
    String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
