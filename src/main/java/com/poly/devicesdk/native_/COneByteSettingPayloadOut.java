/*
 * Reads one native byte during construction and returns it as a map entry holding an unsigned
 * 8-bit value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({ "value_" })
public final class COneByteSettingPayloadOut extends Structure {
    public byte value_;

    public COneByteSettingPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFF keeps the number in 0..255, so its decimal string always parses with
        // toUByteOrNull rather than yielding null.
        return ValueUtils.mapOfUnsignedByte(
                "value", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(value_) & 0xFF))
        );
    }
}
