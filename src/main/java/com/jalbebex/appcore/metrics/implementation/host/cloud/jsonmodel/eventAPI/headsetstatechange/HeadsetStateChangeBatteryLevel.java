/*
 * Carries a headset battery change as a DeviceEvent of type "headsetStateChange", with both a
 * numeric percentage and a named level. The type string alone does not set it apart from the other
 * headset state events, which share it; the fields that are filled in do.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Battery Level change event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeBatteryLevel extends DeviceEvent {

    /**
     * Bound to the JSON key "batteryPercent" rather than the field name, and nothing here limits
     * it to 0..100.
     */
    @JsonProperty("batteryPercent")
    int batteryPercentage ;

    @JsonProperty("batteryLevel")
    String batteryLevel ;

    public HeadsetStateChangeBatteryLevel() {
        setType("headsetStateChange") ;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getBatteryPercentage() {
        return batteryPercentage;
    }

    public void setBatteryPercentage(int batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    /**
     * Values meant for batteryLevel; the setter accepts any string, so these are not enforced.
     */
    public static class BatteryLevel {
        public static final String LOW = "low" ;
        public static final String MEDIUM = "medium" ;
        public static final String HIGH = "high" ;
        public static final String FULL = "full" ;
        public static final String EMPTY = "empty" ;
    }
}
