/*
 * Reads a one-int native struct at a pointer and reports part_number as an unsigned int in a
 * one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
    "part_number_",
})
public final class CPartNumberCommandPayloadIn extends Structure {
    public int part_number_;

    public CPartNumberCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Integer.toUnsignedString keeps the full 32-bit range, so int -1 becomes "4294967295" and
        // parses to UInt 4294967295 rather than null.
        final int partNumber = DeviceSdkTypesKt.fromNativeUnsignedInt(part_number_);
        return MapsKt.mapOf(
                new Pair("part_number", UStringsKt.toUIntOrNull(Integer.toUnsignedString(partNumber)))
        );
    }
}
