/*
 * Reads a pio byte, a direction code and a value byte from native memory and returns them as two
 * UBytes and a PioTestCommandDirection lookup, keyed in that order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.PioTestCommandDirection;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The memory order is set here (byte pio_, int direction_, byte value_) regardless of declaration
 * order; with default alignment, padding follows pio_ so that direction_ sits on an int boundary.
 */
@FieldOrder({"pio_", "direction_", "value_"})
public final class CPioTestCommandPayloadIn extends Structure {
    public int direction_;
    public byte pio_;
    public byte value_;

    public CPioTestCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // Both bytes use the same mask-and-parse path, so a helper result of -128 comes out as 128;
    // direction_ goes to from raw.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("pio", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.pio_) & 0xFF))), new Pair("direction", PioTestCommandDirection.Companion.from(this.direction_)), new Pair("value", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.value_) & 0xFF))));
    }
}
