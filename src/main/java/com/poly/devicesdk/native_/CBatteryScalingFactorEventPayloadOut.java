/*
 * Reads an unsigned 16-bit scaling factor from native memory when constructed and passes it to
 * ValueUtils.mapOfUnsignedShort to build the result map.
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
public final class CBatteryScalingFactorEventPayloadOut extends Structure {
    public short scaling_factor_;

    public CBatteryScalingFactorEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Masking with 0xFFFF gives 0..65535, so the UShort parse never returns null. Bits that Java
    // reads as -1 become 65535.
    public final Map<String, Object> toMap() {
        return ValueUtils.mapOfUnsignedShort(
                "scaling_factor", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(scaling_factor_) & 0xFFFF))
        );
    }
}
