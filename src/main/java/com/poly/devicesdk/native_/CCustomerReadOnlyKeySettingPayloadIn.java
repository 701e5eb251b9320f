/*
 * Reads one 16-bit read-only key from native memory and wraps it as an unsigned short in a map
 * under "read_only_key".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"read_only_key_"})
public final class CCustomerReadOnlyKeySettingPayloadIn extends Structure {
    public short read_only_key_;

    public CCustomerReadOnlyKeySettingPayloadIn(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Masking with 0xFFFF keeps the low 16 bits as a non-negative int, so a value with all 16
        // bits set becomes 65535 and toUShortOrNull never gets an out-of-range string.
        return ValueUtils.mapOfUnsignedShort("read_only_key", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.read_only_key_) & 0xFFFF)));
    }
}
