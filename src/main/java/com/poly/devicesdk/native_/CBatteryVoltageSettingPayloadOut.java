/*
 * Reads a single native request_status_ short and returns it as an unsigned value via
 * ValueUtils.mapOfUnsignedShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"request_status_"})
public final class CBatteryVoltageSettingPayloadOut extends Structure {
    public short request_status_;

    public CBatteryVoltageSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The mask keeps the parse in range, so a stored -1 reports as 65535.
        return ValueUtils.mapOfUnsignedShort("request_status", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.request_status_) & 0xFFFF)));
    }
}
