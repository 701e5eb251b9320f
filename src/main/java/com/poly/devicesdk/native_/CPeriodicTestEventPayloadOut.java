/*
 * Reads a native long time_ followed by a byte-array structure and returns both under "time" and
 * "byte_array".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * JNA lays out fields by this annotation, not by declaration order, so time_ comes first in memory
 * although byte_array_ is declared first.
 */
@FieldOrder({"time_", "byte_array_"})
public final class CPeriodicTestEventPayloadOut extends Structure {
    public CByteArray byte_array_;
    public long time_;

    public CPeriodicTestEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("time", Long.valueOf(this.time_));
        // A null byte_array_ gives a null "byte_array" value instead of an exception; mapOf keeps
        // the insertion order, time and then byte_array.
        CByteArray cByteArray = this.byte_array_;
        pairs[1] = new Pair("byte_array", cByteArray != null ? cByteArray.asByteArray() : null);
        return MapsKt.mapOf(pairs);
    }
}
