/*
 * Reads a native bootloader version payload of two 16-bit numbers and exposes both as Kotlin
 * UShort values in a map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * version_ comes before build_ in native memory, and JNA uses this order to compute offsets.
 */
@FieldOrder({
        "version_",
        "build_"
})
public final class CBootloaderVersionSettingPayloadOut extends Structure {

    public short version_;

    public short build_;

    @SuppressWarnings("unused")
    public CBootloaderVersionSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Both values are masked and parsed back, so a sign-extended -1 in either field becomes
        // 65535.
        return MapsKt.mapOf(
                new Pair("version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(version_) & 0xFFFF))),
                new Pair("build", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(build_) & 0xFFFF)))
        );
    }
}
