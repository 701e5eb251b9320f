/*
 * Gathers the headset state flags in a single "headsetStateChange" DeviceEvent: muted, connected,
 * worn, mono, stereo, battery level, range, docked, conference, near, far, docked-charging and
 * proximity. Each field maps to the JSON key in its @JsonProperty. The getters and setters only
 * read and write those fields, with no cross-checks, so contradictory pairs such as near and far,
 * or mono and stereo, can both be true.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.headsetstatechange;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.DeviceEvent;

/**
 * The Headset State Change Near event.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HeadsetStateChangeNear extends DeviceEvent {
    final String test = "isMono";
    @JsonProperty("isMuted")
    boolean isMuted;
    /**
     * Uses the key "isConnected", whereas HeadsetStateChangeConnected writes its flag under
     * "isConnectedBT", so the two classes do not produce the same key for this state.
     */
    @JsonProperty("isConnected")
    boolean isConnected;
    @JsonProperty("isWorn")
    boolean isWorn;
    @JsonProperty("isMono")
    boolean isMono;
    @JsonProperty("isStereo")
    boolean isStereo;
    /**
     * The only state here that is not a boolean. It is a free string, and the nested BatteryLevel
     * class lists the values it is meant to hold. Unlike HeadsetStateChangeBatteryLevel, this
     * class has no percentage field.
     */
    @JsonProperty("batteryLevel")
    String batteryLevel;
    @JsonProperty("inRange")
    boolean inRange;
    @JsonProperty("isDocked")
    boolean isDocked;
    @JsonProperty("inConference")
    boolean inConference;
    @JsonProperty("isNear")
    boolean isNear;
    @JsonProperty("isFar")
    boolean isFar;
    @JsonProperty("isDockedCharging")
    boolean isDockedCharging;
    /**
     * Each boolean here stays false when its key is missing from incoming JSON, because Jackson
     * only assigns the keys it finds.
     */
    @JsonProperty("isProximityEnabled")
    boolean isProximityEnabled ;

    public HeadsetStateChangeNear() {
        setType("headsetStateChange");
    }

    public boolean isMuted() {
        return isMuted;
    }

    public void setIsMuted(boolean muted) {
        isMuted = muted;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean connected) {
        isConnected = connected;
    }

    public boolean isWorn() {
        return isWorn;
    }

    public void setIsWorn(boolean worn) {
        isWorn = worn;
    }

    public boolean isMono() {
        return isMono;
    }

    public void setIsMono(boolean mono) {
        isMono = mono;
    }

    public boolean isStereo() {
        return isStereo;
    }

    public void setIsStereo(boolean stereo) {
        isStereo = stereo;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public boolean isInRange() {
        return inRange;
    }

    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }

    public boolean isDocked() {
        return isDocked;
    }

    public void setIsDocked(boolean docked) {
        isDocked = docked;
    }

    public boolean isInConference() {
        return inConference;
    }

    public void setInConference(boolean inConference) {
        this.inConference = inConference;
    }

    public boolean isNear() {
        return isNear;
    }

    public void setIsNear(boolean near) {
        isNear = near;
    }

    public boolean isFar() {
        return isFar;
    }

    public void setIsFar(boolean far) {
        isFar = far;
    }

    public boolean isDockedCharging() {
        return isDockedCharging;
    }

    public void setIsDockedCharging(boolean dockedCharging) {
        isDockedCharging = dockedCharging;
    }

    public boolean isProximityEnabled() {
        return isProximityEnabled;
    }

    public void setIsProximityEnabled(boolean proximityEnabled) {
        isProximityEnabled = proximityEnabled;
    }

    /**
     * Holds the same five strings as HeadsetStateChangeBatteryLevel.BatteryLevel but is a separate
     * class, so changing one list does not change the other.
     */
    public static class BatteryLevel {
        public static final String LOW = "low" ;
        public static final String MEDIUM = "medium" ;
        public static final String HIGH = "high" ;
        public static final String FULL = "full" ;
        public static final String EMPTY = "empty" ;
    }
}
