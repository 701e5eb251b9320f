/*
 * Reads a native group setting payload at a given pointer, a count byte followed by a CByteArray
 * field, and returns both in a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({ "num_current_lea_connections_", "index_current_lea_connections_" })
public final class CLeaAudioConnectionGroupSettingPayloadOut extends Structure {
    public byte num_current_lea_connections_;
    public CByteArray index_current_lea_connections_;

    public CLeaAudioConnectionGroupSettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // A null CByteArray field is stored as a null value rather than skipped, so the map always
        // has both keys.
        return MapsKt.mapOf(
                new Pair("num_current_lea_connections", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(num_current_lea_connections_) & 0xFF))),
                new Pair("index_current_lea_connections", index_current_lea_connections_ != null ? index_current_lea_connections_.asByteArray() : null)
        );
    }
}
