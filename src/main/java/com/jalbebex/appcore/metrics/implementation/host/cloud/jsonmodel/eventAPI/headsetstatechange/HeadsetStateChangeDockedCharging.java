/*
 * Reports whether the headset is charging in its dock, as a "headsetStateChange" DeviceEvent. It
 * differs from the plain docked event only in carrying the key "isDockedCharging", so the key that
 * is present, not the type, tells the two apart.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Docked Charging event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeDockedCharging extends DeviceEvent {
    @JsonProperty("isDockedCharging")
    boolean isDockedCharging ;

    public HeadsetStateChangeDockedCharging() {
        setType("headsetStateChange");
    }

    public boolean isDockedCharging() {
        return isDockedCharging;
    }

    public void setIsDockedCharging(boolean dockedCharging) {
        isDockedCharging = dockedCharging;
    }
}
