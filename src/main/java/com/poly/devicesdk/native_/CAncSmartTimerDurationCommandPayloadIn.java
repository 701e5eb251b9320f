/*
 * Reads a one-byte native struct and exposes the duration as an unsigned byte under "duration"
 * through ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "duration_"
})
public final class CAncSmartTimerDurationCommandPayloadIn extends Structure {
    public byte duration_;

    public CAncSmartTimerDurationCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFF mask limits the parsed text to 0..255, so a helper result of -1 yields "255"
        // and the UByte 255.
        return ValueUtils.mapOfUnsignedByte(
                "duration",
                UStringsKt.toUByteOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedByte(duration_) & 0xFF)));
    }
}
