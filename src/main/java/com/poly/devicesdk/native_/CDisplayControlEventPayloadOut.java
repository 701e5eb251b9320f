/*
 * Reads a display control event of a one-byte control and a two-byte value and returns them as a
 * UByte and a UShort in a two-entry map.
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
 * Unlike CDisplayControlCommandPayloadIn, these fields are a byte and a short, so this struct's
 * native layout differs from the command's.
 */
@FieldOrder({"control_", "value_"})
public final class CDisplayControlEventPayloadOut extends Structure {
    public byte control_;
    public short value_;

    public CDisplayControlEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFF and 0xFFFF masks keep each value within its unsigned range, so both parses
        // succeed.
        return MapsKt.mapOf(
            new Pair("control", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(control_) & 0xFF))),
            new Pair("value", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(value_) & 0xFFFF)))
        );
    }
}
