/*
 * Wraps a one-byte native status struct and reports stat as an unsigned byte under the key "stat".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "stat_",
})
public final class CPSensorStatusReportEventPayloadOut extends Structure {
    public byte stat_;

    public CPSensorStatusReportEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking keeps values above 127 intact: a raw 0x80 is byte -128, which masks to 128 and
        // parses as UByte 128.
        byte fromNativeValue = DeviceSdkTypesKt.fromNativeUnsignedByte(stat_);
        return ValueUtils.mapOfUnsignedByte("stat", UStringsKt.toUByteOrNull(Integer.toString(fromNativeValue & 0xFF)));
    }
}
