/*
 * Reads direction and value as two unsigned bytes from native memory and returns both as UBytes in
 * a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Here direction_ is a single byte, unlike the int in the command payload, so it is decoded as a
 * plain unsigned number with no enum lookup.
 */
@FieldOrder({"direction_", "value_"})
public final class CPioTestSettingPayloadOut extends Structure {
    public byte direction_;
    public byte value_;

    public CPioTestSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Masking to 0..255 before toUByteOrNull rules out a null result; a helper result of -1 reads
    // as 255.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("direction", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.direction_) & 0xFF))), new Pair("value", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.value_) & 0xFF))));
    }
}
