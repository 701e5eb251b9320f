/*
 * Copies an unsigned 16-bit scaling-factor setting from native memory at construction and builds
 * its map through ValueUtils.mapOfUnsignedShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({
        "scaling_factor_"
})
public final class CBatteryScalingFactorSettingPayloadOut extends Structure {
    public short scaling_factor_;

    public CBatteryScalingFactorSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // The 0xFFFF mask keeps the parsed text within UShort range, so the value is never null. Bits
    // that Java reads as -3 yield 65533.
    public final Map<String, Object> toMap() {
        return ValueUtils.mapOfUnsignedShort(
                "scaling_factor", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(scaling_factor_) & 0xFFFF))
        );
    }
}
