/*
 * Reads a native stack-version payload through JNA and returns it as a map of unsigned values
 * under "version", "manufacture_name" and "sub_version". The constructor maps the structure onto
 * the given native memory and reads it at once, so toMap works only on the copied Java fields.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


@Structure.FieldOrder({
    "version_", "manufacture_name_", "sub_version_"
})
public final class CStackVersionSettingPayloadOut extends Structure {

    public byte version_;
    public short manufacture_name_;
    public short sub_version_;

    public CStackVersionSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each mask keeps only the low 8 or 16 bits, e.g. -1 masked with 0xFF gives 255, so every
        // decimal string lies in range and toUByteOrNull and toUShortOrNull never yield null here.
        return MapsKt.mapOf(
                new Pair(
                        "version", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(version_) & 0xFF))),
                new Pair(
                        "manufacture_name",
                        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(manufacture_name_) & 0xFFFF))),
                new Pair(
                        "sub_version",
                        UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(sub_version_) & 0xFFFF))));
    }
}
