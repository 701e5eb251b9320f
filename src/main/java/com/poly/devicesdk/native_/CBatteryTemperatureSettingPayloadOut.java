/*
 * Reads a single native request_status_ short and returns it as an unsigned 16-bit value in a
 * one-entry map built by ValueUtils.mapOfUnsignedShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"request_status_"})
public final class CBatteryTemperatureSettingPayloadOut extends Structure {
    public short request_status_;

    public CBatteryTemperatureSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFFFF mask makes the string 0..65535, so a stored -2 becomes 65534 rather than
        // failing to parse.
        return ValueUtils.mapOfUnsignedShort("request_status", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.request_status_) & 0xFFFF)));
    }
}
