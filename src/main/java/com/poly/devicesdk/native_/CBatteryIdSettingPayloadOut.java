/*
 * Wraps a native struct that holds one unsigned 32-bit battery id and reports it as a UInt in a
 * one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@FieldOrder({
        "battery_id_"
})
public final class CBatteryIdSettingPayloadOut extends Structure {
    public int battery_id_;

    public CBatteryIdSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Integer.toUnsignedString keeps ids above 2147483647 positive, so the parse to UInt never
    // returns null.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("battery_id", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(battery_id_))))
        );
    }
}
