package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Native layout is height then width, two 16-bit fields. Offsets follow this list, not the Java
 * declaration order.
 */
@Structure.FieldOrder({ "height_", "width_" })
public final class CLcdDisplaySizeSettingPayloadOut extends Structure {
    public short height_;
    public short width_;

    public CLcdDisplaySizeSettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Java short is signed, so both values go through fromNativeUnsignedShort before wrapping;
        // a raw 0xFFFF reads as -1 in the field.
        return PairsToMap.of(
                new NamedValue("height", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(height_))),
                new NamedValue("width", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(width_)))
        );
    }
}
