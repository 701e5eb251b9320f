/*
 * Reads a one-byte volume control orientation from a native setting struct and maps it as an
 * unsigned byte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"orientation_"})
public final class CVolumeControlOrientationSettingPayloadOut extends Structure {
    public byte orientation_;

    public final Map<String, Object> toMap() {
        // The & 0xFF turns a sign-extended value such as -128 into 128 before the text is parsed,
        // so toUByteOrNull always succeeds.
        return ValueUtils.mapOfUnsignedByte(
                "orientation",
                UStringsKt.toUByteOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedByte(this.orientation_) & 0xFF)));
    }

    public CVolumeControlOrientationSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
