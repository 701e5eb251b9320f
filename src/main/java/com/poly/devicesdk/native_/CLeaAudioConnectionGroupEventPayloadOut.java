/*
 * Reads a native group event payload of three bytes at a given pointer and turns it into a map of
 * two unsigned byte values and a boolean flag.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * JNA lays out memory in this FieldOrder, not in the order the fields are declared below.
 */
@Structure.FieldOrder({ "num_current_lea_connections_", "index_lea_connection_changed_", "has_connected_" })
public final class CLeaAudioConnectionGroupEventPayloadOut extends Structure {
    public byte has_connected_;
    public byte index_lea_connection_changed_;
    public byte num_current_lea_connections_;

    public CLeaAudioConnectionGroupEventPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Only a raw 1 yields true for has_connected; 0, 2 or any other byte yields false.
        return MapsKt.mapOf(
                new Pair("num_current_lea_connections", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(num_current_lea_connections_) & 0xFF))),
                new Pair("index_lea_connection_changed", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(index_lea_connection_changed_) & 0xFF))),
                new Pair("has_connected", Boolean.valueOf(has_connected_ == 1))
        );
    }
}
