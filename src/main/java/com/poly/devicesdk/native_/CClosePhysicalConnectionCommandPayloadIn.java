/*
 * Reads a native short millisecond count and exposes it unchanged as a single "milliseconds" map
 * entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"milliseconds_"})
public final class CClosePhysicalConnectionCommandPayloadIn extends Structure {

    public short milliseconds_;

    public CClosePhysicalConnectionCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // The short is boxed as it is, so native values above 32767 appear as negative numbers.
        return MapsKt.mapOf(new Pair("milliseconds", milliseconds_));
    }

}
