/*
 * Reads a one-byte volume control orientation from a native event struct and exposes it as an
 * unsigned byte under "orientation".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"orientation_"})
public final class CVolumeControlOrientationEventPayloadOut extends Structure {
    public byte orientation_;

    public final Map<String, Object> toMap() {
        // Masking with 0xFF keeps the value in 0..255, so a byte read as -1 becomes "255" and
        // parses to UByte 255; every masked value parses, so the result is never null.
        return ValueUtils.mapOfUnsignedByte(
                "orientation",
                UStringsKt.toUByteOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedByte(this.orientation_) & 0xFF)));
    }

    public CVolumeControlOrientationEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
