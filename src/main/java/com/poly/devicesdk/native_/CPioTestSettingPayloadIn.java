/*
 * Reads one unsigned pio byte from native memory and hands it, as a UByte, to
 * ValueUtils.mapOfUnsignedByte under the key "pio".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"pio_"})
public final class CPioTestSettingPayloadIn extends Structure {
    public byte pio_;

    public CPioTestSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // The 0xFF mask keeps the decimal string within 0..255, so the parsed UByte is never null; -1
    // from the helper becomes 255.
    public final Map<String, Object> toMap() {
        return ValueUtils.mapOfUnsignedByte("pio", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.pio_) & 0xFF)));
    }
}
