/*
 * Wraps a one-short native struct and reports its result as an unsigned short in a single-entry
 * map.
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
public final class CPSensorCalibrationSettingPayloadOut extends Structure {
    public short result_;

    public CPSensorCalibrationSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        var fromNativeValue = DeviceSdkTypesKt.fromNativeUnsignedShort(result_);
        // The 0xFFFF mask lifts the value into 0..65535 before parsing. A short of -2 becomes
        // "65534" and parses to UShort 65534 instead of null.
        return ValueUtils.mapOfUnsignedShort("result", UStringsKt.toUShortOrNull(Integer.toString(fromNativeValue & 0xFFFF)));
    }
}
