/*
 * Reads a native one-byte parameter struct through JNA at construction and maps it to a single
 * "parameter" entry.
 */
package com.poly.devicesdk.native_;

import app.util3.ValueUtils;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"parameter_"})
public final class CSqifTestCommandPayloadIn extends Structure {

    public CSqifTestCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public byte parameter_;

    // Masking keeps the int in 0..255, so the string always parses as a UByte and the value is
    // never null.
    public final Map<String, Object> toMap() {
        return ValueUtils.mapOfUnsignedByte("parameter", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.parameter_) & 0xFF)));
    }
}
