/*
 * Wraps a one-byte native struct and reports its result as an unsigned byte in a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "result_",
})
public final class CPSensorCalibrationEventPayloadOut extends Structure {
    public byte result_;

    public CPSensorCalibrationEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        byte fromNativeValue = DeviceSdkTypesKt.fromNativeUnsignedByte(result_);
        // The 0xFF mask moves the signed byte into 0..255 before it is parsed back. For example,
        // byte -1 gives "255" and so UByte 255, where "-1" would parse to null.
        return ValueUtils.mapOfUnsignedByte("result", UStringsKt.toUByteOrNull(Integer.toString(fromNativeValue & 0xFF)));
    }
}
