/*
 * Reads three native signed temperature bytes and returns them as a map under "raw", "median" and
 * "average", keeping their sign.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"raw_", "median_", "average_"})
public final class CBatteryTemperatureEventPayloadOut extends Structure {
    public byte average_;
    public byte median_;
    public byte raw_;

    public CBatteryTemperatureEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // No unsigned conversion here, so a stored byte 0xFB is reported as -5.
        return MapsKt.mapOf(new Pair("raw", Byte.valueOf(this.raw_)), new Pair("median", Byte.valueOf(this.median_)), new Pair("average", Byte.valueOf(this.average_)));
    }
}
