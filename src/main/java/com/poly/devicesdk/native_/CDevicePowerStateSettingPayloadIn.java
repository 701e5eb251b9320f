/*
 * Reads a one-byte power-state setting input and exposes it as an unsigned byte under
 * "device_state" via ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"device_state_"})
public final class CDevicePowerStateSettingPayloadIn extends Structure {
    public byte device_state_;

    public CDevicePowerStateSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFF keeps the value in 0 to 255, so an int -1 becomes "255" and
        // toUByteOrNull always parses it.
        return ValueUtils.mapOfUnsignedByte("device_state",
            UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(device_state_) & 0xFF)));
    }
}
