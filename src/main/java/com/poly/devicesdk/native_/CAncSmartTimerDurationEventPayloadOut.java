/*
 * Reads a native struct holding one byte, setting_, and reports it under "setting" as an unsigned
 * value built by ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "setting_"
})
public final class CAncSmartTimerDurationEventPayloadOut extends Structure {
    public byte setting_;

    public CAncSmartTimerDurationEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the low eight bits survive the mask, so parsing never leaves the UByte range; a
        // helper result of -128 becomes 128.
        return ValueUtils.mapOfUnsignedByte(
                "setting",
                UStringsKt.toUByteOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedByte(setting_) & 0xFF)));
    }
}
