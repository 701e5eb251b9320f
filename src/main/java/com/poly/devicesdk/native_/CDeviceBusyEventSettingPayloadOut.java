/*
 * Reads a busy payload of a 32-bit reason code and a 32-bit duration in seconds, converting the
 * reason through DeviceEventSettingBusyReason.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.DeviceEventSettingBusyReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"busy_reason_", "expected_time_in_seconds_"})
public final class CDeviceBusyEventSettingPayloadOut extends Structure {
    // Here the reason is an int enum code, unlike the unsigned byte in the event payload.
    public int busy_reason_;
    public int expected_time_in_seconds_;

    public CDeviceBusyEventSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The unsigned string keeps values above 2147483647 from turning negative before
        // toUIntOrNull parses them.
        return MapsKt.mapOf(new Pair("busy_reason", DeviceEventSettingBusyReason.Companion.from(this.busy_reason_)), new Pair("expected_time_in_seconds", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.expected_time_in_seconds_)))));
    }
}
