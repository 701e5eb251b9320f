/*
 * Reads three native bytes, left gain, right gain and firmware state, and reports the gains as
 * unsigned bytes and the state as a boolean in an insertion-ordered map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "left_gain_",
        "right_gain_",
        "firmware_state_"
})
public final class CAncTestEventPayloadOut extends Structure {
    public byte left_gain_;
    public byte right_gain_;
    // Treated as a flag in toMap: only exactly 1 reads as true, while 0, 2 or 255 all give false.
    public byte firmware_state_;

    public CAncTestEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each gain is masked to 0..255 before parsing, so a helper result of -16 reports as 240.
        return MapsKt.mapOf(
                new Pair(
                        "left_gain",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(left_gain_) & 0xFF))),
                new Pair(
                        "right_gain",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(right_gain_) & 0xFF))),
                new Pair(
                        "firmware_state",
                        firmware_state_ == (byte) 1 ? Boolean.TRUE : Boolean.FALSE));
    }
}
