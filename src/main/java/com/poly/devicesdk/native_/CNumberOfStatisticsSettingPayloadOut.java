/*
 * Reads one native short at a pointer during construction and returns it as a map entry holding an
 * unsigned 16-bit value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({ "number_of_statistics_" })
public final class CNumberOfStatisticsSettingPayloadOut extends Structure {
    public short number_of_statistics_;

    public CNumberOfStatisticsSettingPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFFFF keeps the number in 0..65535, so its decimal string always parses
        // with toUShortOrNull.
        return ValueUtils.mapOfUnsignedShort(
                "number_of_statistics", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_statistics_) & 0xFFFF))
        );
    }
}
