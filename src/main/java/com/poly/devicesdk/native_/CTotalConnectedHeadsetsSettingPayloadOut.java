/*
 * Reads a single-byte native struct at a pointer and reports its state field as an unsigned byte
 * keyed "state".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"state_"})
public final class CTotalConnectedHeadsetsSettingPayloadOut extends Structure {
    public byte state_;

    public CTotalConnectedHeadsetsSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        // read() copies the byte from native memory so that toMap has a value to convert.
        read();
    }

    public final Map<String, Object> toMap() {
        // For example a byte of -128 becomes 128 after masking, turns into "128" and parses into
        // UByte 128.
        return ValueUtils.mapOfUnsignedByte("state", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(state_) & 0xFF)));
    }
}
