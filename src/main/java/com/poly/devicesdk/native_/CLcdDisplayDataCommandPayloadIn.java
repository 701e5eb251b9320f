/*
 * Reads a native struct of an int selector and a byte array from a pointer. It maps them to a
 * format value from LcdDisplayDataCommandFormat and the raw bytes, keyed "format" and "data".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LcdDisplayDataCommandFormat;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"format_", "data_"})
public final class CLcdDisplayDataCommandPayloadIn extends Structure {

    public int format_;

    public CByteArray data_;

    public CLcdDisplayDataCommandPayloadIn(final Pointer peer) {
        super(peer);
        // Fills format_ and data_ from native memory in the declared order.
        read();
    }

    public final Map<String, Object> toMap() {
        // The int is passed unchanged to LcdDisplayDataCommandFormat.Companion.from. A null data_
        // gives a null "data" entry instead of calling asByteArray.
        return MapsKt.mapOf(
                new Pair<>(
                        "format",
                        LcdDisplayDataCommandFormat.Companion.from(format_)
                ),
                new Pair<>(
                        "data",
                        data_ != null ? data_.asByteArray() : null
                )
        );
    }

}
