/*
 * Reads a native 16-bit statistics index through JNA on construction and returns it as a map under
 * "statistics_index".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
    "statistics_index_"
})
public final class CStatisticsDataSettingPayloadIn extends Structure {

    public short statistics_index_;

    public CStatisticsDataSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFFFF keeps the value in 0..65535, e.g. -2 becomes 65534, so
        // toUShortOrNull always succeeds before the pair is built.
        return ValueUtils.mapOfUnsignedShort(
                "statistics_index",
                UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(statistics_index_) & 0xFFFF)));
    }
}
