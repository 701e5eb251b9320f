/*
 * Reads a single 16-bit field from native memory and hands its unsigned value to
 * ValueUtils.mapOfUnsignedShort under "register_value".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder("register_value_")
public final class CIqsChipDataSettingPayloadOut extends Structure {

    public short register_value_;

    public CIqsChipDataSettingPayloadOut(final Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The value is converted to text and parsed back as a UShort; the mask means a negative
        // int such as -1 reads as 65535 rather than failing.
        return ValueUtils.mapOfUnsignedShort(
                "register_value",
                UStringsKt.toUShortOrNull(Integer.toString(
                        DeviceSdkTypesKt.fromNativeUnsignedShort(register_value_)
                 & 0xFFFF))
        );
    }

}
