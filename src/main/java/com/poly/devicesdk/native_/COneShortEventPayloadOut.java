/*
 * Reads one native 16-bit short during construction and returns it as a signed Short in a
 * single-entry map, so raw 0xFFFF appears as -1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({ "value_" })
public final class COneShortEventPayloadOut extends Structure {
    public short value_;

    public COneShortEventPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("value", value_)
        );
    }
}
