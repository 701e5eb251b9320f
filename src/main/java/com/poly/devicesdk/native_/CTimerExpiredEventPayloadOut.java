/*
 * Maps a one-byte native struct at a pointer and returns its timer number as an unsigned byte
 * keyed "timer_number".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"timer_number_"})
public final class CTimerExpiredEventPayloadOut extends Structure {
    // Stored signed in Java; numbers 128..255 read as negative until masked in toMap.
    public byte timer_number_;

    public CTimerExpiredEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFF turns -1 into 255, which always parses, so timer_number is never null
        // in the map.
        return ValueUtils.mapOfUnsignedByte("timer_number", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(timer_number_) & 0xFF)));
    }
}
