/*
 * Reads a native 16-bit firmware version and reports it as an unsigned short under the key
 * version.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"version_"})
public final class CCapsenseFirmwareVersionSettingPayloadOut extends Structure {

    public CCapsenseFirmwareVersionSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public short version_;

    public Map<String, Object> toMap() {
        // Masking with 0xFFFF bounds the number to 0 through 65535, so the decimal text always
        // parses as a UShort; 40000 becomes "40000" and then UShort 40000.
        return ValueUtils.mapOfUnsignedShort(
            "version",
            UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(version_) & 0xFFFF))
        );
    }

}
