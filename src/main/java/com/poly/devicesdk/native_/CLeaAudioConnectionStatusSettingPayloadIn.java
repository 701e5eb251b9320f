/*
 * Reads the single index byte of a native connection status setting request at a given pointer and
 * returns it as an unsigned byte under "lea_connection_index".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({ "lea_connection_index_" })
public final class CLeaAudioConnectionStatusSettingPayloadIn extends Structure {
    public byte lea_connection_index_;

    public CLeaAudioConnectionStatusSettingPayloadIn(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // The 0xFF mask keeps the value in 0..255 before toUByteOrNull parses it.
        return ValueUtils.mapOfUnsignedByte(
                "lea_connection_index", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(lea_connection_index_) & 0xFF))
        );
    }
}
