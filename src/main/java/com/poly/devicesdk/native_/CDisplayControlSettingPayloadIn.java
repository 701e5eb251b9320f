/*
 * Reads a display control setting input holding one byte and returns it as an unsigned byte under
 * "control" via ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"control_"})
public final class CDisplayControlSettingPayloadIn extends Structure {
    public byte control_;

    public CDisplayControlSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFF yields 0 to 255, so toUByteOrNull never returns null here.
        return ValueUtils.mapOfUnsignedByte("control",
            UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(control_) & 0xFF)));
    }
}
