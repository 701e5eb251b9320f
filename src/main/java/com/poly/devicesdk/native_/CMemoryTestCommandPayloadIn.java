/*
 * Reads a native memory-test command payload, an int memory selector then an enable byte, and
 * converts it to an ordered two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.TestCommandMemory;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"memory_", "enable_"})
public final class CMemoryTestCommandPayloadIn extends Structure {
    public int memory_;
    public byte enable_;

    public CMemoryTestCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // enable is true only when the byte is exactly 1; 0, 2 or 0xFF all give false.
        return MapsKt.mapOf(
                new Pair("memory", TestCommandMemory.Companion.from(memory_)),
                new Pair("enable", enable_ == 0x01)
        );
    }
}
