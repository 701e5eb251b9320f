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
public final class CPartNumberSettingPayloadOut extends Structure {
    public int part_number_;

    // The Structure(Pointer) constructor binds to memory at p, and read() then fills part_number_
    // from it before toMap can run.
    public CPartNumberSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The unsigned decimal string keeps values above Integer.MAX_VALUE, e.g. int -1 becomes
        // UInt 4294967295.
        final int partNumber = DeviceSdkTypesKt.fromNativeUnsignedInt(part_number_);
        return MapsKt.mapOf(
                new Pair("part_number", UStringsKt.toUIntOrNull(Integer.toUnsignedString(partNumber)))
        );
    }
}
