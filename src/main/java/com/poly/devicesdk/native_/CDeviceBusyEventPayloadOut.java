/*
 * Reads a busy payload of a one-byte reason and a 32-bit duration in seconds, both unsigned, into
 * a two-entry map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"busy_reason_", "expected_time_in_seconds_"})
public final class CDeviceBusyEventPayloadOut extends Structure {
    public byte busy_reason_;
    public int expected_time_in_seconds_;

    public CDeviceBusyEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Integer.toUnsignedString turns negative ints into 2147483648..4294967295, e.g. -1
        // becomes 4294967295, so toUIntOrNull can parse it.
        return MapsKt.mapOf(new Pair("busy_reason", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.busy_reason_) & 0xFF))), new Pair("expected_time_in_seconds", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.expected_time_in_seconds_)))));
    }
}
