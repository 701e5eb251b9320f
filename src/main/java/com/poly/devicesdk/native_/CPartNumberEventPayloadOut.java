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
public final class CPartNumberEventPayloadOut extends Structure {
    public int part_number_;

    public CPartNumberEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Rendering the value unsigned means an int of -2 is reported as UInt 4294967294 instead
        // of failing to parse.
        final int partNumber = DeviceSdkTypesKt.fromNativeUnsignedInt(part_number_);
        return MapsKt.mapOf(
                new Pair("part_number", UStringsKt.toUIntOrNull(Integer.toUnsignedString(partNumber)))
        );
    }
}
