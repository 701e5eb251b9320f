package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;

/**
 * With default alignment, busy_reason_ is at offset 0 and expected_time_in_seconds_ at 4, after
 * three padding bytes, making 8 bytes total.
 */
@Structure.FieldOrder({"busy_reason_", "expected_time_in_seconds_"})
public final class CDeviceBusyEventPayloadOut extends Structure {
    public byte busy_reason_;
    public int expected_time_in_seconds_;

    public CDeviceBusyEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return PairsToMap.fromPairs(new NamedValue("busy_reason", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.busy_reason_))), new NamedValue("expected_time_in_seconds", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.expected_time_in_seconds_))));
    }
}
