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
public final class CPSensorVerifyChipIdSettingPayloadOut extends Structure {
    public byte result_;

    public CPSensorVerifyChipIdSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        byte fromNativeValue = DeviceSdkTypesKt.fromNativeUnsignedByte(result_);
        // The 0xFF mask keeps results above 127 from turning negative: byte -56 masks to 200 and
        // parses as UByte 200.
        return ValueUtils.mapOfUnsignedByte("result", UStringsKt.toUByteOrNull(Integer.toString(fromNativeValue & 0xFF)));
    }
}
