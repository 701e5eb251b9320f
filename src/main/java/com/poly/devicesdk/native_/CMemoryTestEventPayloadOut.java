/*
 * Reads a native memory-test event payload (memory selector, enable byte and two 16-bit values)
 * and converts it to an ordered four-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.TestCommandMemory;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * These names fix the native field order JNA uses for layout, so they must match the native struct
 * one for one.
 */
@Structure.FieldOrder({"memory_", "enable_", "counter_", "test_status_"})
public final class CMemoryTestEventPayloadOut extends Structure {
    public int memory_;
    public byte enable_;
    public short counter_;
    public short test_status_;

    public CMemoryTestEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Both 16-bit values are masked to 0..65535 before parsing, so their UShort entries are
        // never null; enable is true only for the byte 1.
        return MapsKt.mapOf(
                new Pair("memory", TestCommandMemory.Companion.from(memory_)),
                new Pair("enable", enable_ == 0x01),
                new Pair("counter", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(counter_) & 0xFFFF))),
                new Pair("test_status", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(test_status_) & 0xFFFF)))
        );
    }
}
