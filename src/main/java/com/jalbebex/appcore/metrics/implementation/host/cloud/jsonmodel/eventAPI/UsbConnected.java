/*
 * Reports a USB link change as a DeviceEvent of type "usbConnect" carrying one boolean under the
 * JSON key "isConnected". Unknown keys are ignored when reading.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The USB connect event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UsbConnected extends DeviceEvent {
    @JsonProperty("isConnected")
    boolean isConnected ;

    public UsbConnected() {
        setType("usbConnect");
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean connected) {
        isConnected = connected;
    }
}
