/*
 * Wraps a native battery status event and exposes it as a five-entry map. level_, num_levels_ and
 * minutes_of_talk_time_ become unsigned Kotlin values, while charging_ and
 * talk_time_is_high_estimate_ become Booleans that are true only for exactly 1.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * Native layout follows this list: three bytes, then a short, then a byte. JNA inserts any
 * alignment padding before the short.
 */
@Structure.FieldOrder({"level_", "num_levels_", "charging_", "minutes_of_talk_time_", "talk_time_is_high_estimate_"})
public final class CBatteryStatusEventPayloadOut extends Structure {
    public byte charging_;
    public byte level_;
    public short minutes_of_talk_time_;
    public byte num_levels_;
    public byte talk_time_is_high_estimate_;

    public CBatteryStatusEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The masks keep the parsed strings within 0..255 and 0..65535, so the unsigned parses
        // never yield null. For example, a level byte of -1 reports as 255.
        return MapsKt.mapOf(new Pair("level", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.level_) & 0xFF))), new Pair("num_levels", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.num_levels_) & 0xFF))), new Pair("charging", Boolean.valueOf(this.charging_ == 1)), new Pair("minutes_of_talk_time", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.minutes_of_talk_time_) & 0xFFFF))), new Pair("talk_time_is_high_estimate", Boolean.valueOf(this.talk_time_is_high_estimate_ == 1)));
    }
}
