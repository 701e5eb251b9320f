/*
 * Reads a one-byte native payload at a given pointer and returns it as a map with the byte as an
 * unsigned value under "icon".
 */
package com.poly.devicesdk.native_;

import app.util3.ValueUtils;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({ "icon_" })
public final class CLcdDisplayIconSettingPayloadOut extends Structure {
    public byte icon_;

    public CLcdDisplayIconSettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Masking with 0xFF keeps the text in 0..255, so toUByteOrNull always parses it.
        return ValueUtils.mapOfUnsignedByte(
                "icon", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(icon_) & 0xFF))
        );
    }
}
