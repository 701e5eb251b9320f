/*
 * Reads a native payload of two 16-bit fields, height then width, at a given pointer and returns
 * them in a two-entry map of unsigned shorts.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({ "height_", "width_" })
public final class CLcdDisplaySizeSettingPayloadOut extends Structure {
    public short height_;
    public short width_;

    public CLcdDisplaySizeSettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Masking with 0xFFFF keeps each value in 0..65535, so toUShortOrNull never returns null
        // here.
        return MapsKt.mapOf(
                new Pair("height", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(height_) & 0xFFFF))),
                new Pair("width", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(width_) & 0xFFFF)))
        );
    }
}
