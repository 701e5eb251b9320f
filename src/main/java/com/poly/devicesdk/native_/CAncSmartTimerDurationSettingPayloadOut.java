/*
 * Maps a native one-byte duration struct to a Java map, reading the memory once in the
 * constructor; later native changes are not seen until read() runs again.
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
public final class CAncSmartTimerDurationSettingPayloadOut extends Structure {
    public byte duration_;

    public CAncSmartTimerDurationSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The mask bounds the parsed text to 0..255, so toUByteOrNull never returns null here.
        return ValueUtils.mapOfUnsignedByte(
                "duration",
                UStringsKt.toUByteOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedByte(duration_) & 0xFF)));
    }
}
