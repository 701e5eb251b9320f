/*
 * Reads one native 64-bit long from a pointer and returns it, boxed as a Long, in a single-entry
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({ "value_" })
public final class COneLongSettingPayloadOut extends Structure {
    public long value_;

    public COneLongSettingPayloadOut(Pointer pp) {
        super(pp);
        // read() copies native memory into the field once, so later writes at the pointer are not
        // seen.
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("value", value_)
        );
    }
}
