/*
 * Reads a power-state setting output made of a one-byte state and a two-byte duration, and returns
 * both as unsigned Kotlin values in a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * The byte-then-short order must match the native struct so that JNA computes the same offsets and
 * padding.
 */
@FieldOrder({"device_state_", "duration_"})
public final class CDevicePowerStateSettingPayloadOut extends Structure {
    public byte device_state_;
    public short duration_;

    public CDevicePowerStateSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each value is masked to its width before parsing; for example, an int -2 masks to 65534,
        // which fits a UShort, so neither entry is null.
        return MapsKt.mapOf(
            new Pair("device_state", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(device_state_) & 0xFF))),
            new Pair("duration", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(duration_) & 0xFFFF)))
        );
    }
}
