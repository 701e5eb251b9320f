/*
 * Reads two 16-bit version numbers from a native struct via JNA and returns them as a two-entry
 * map of Kotlin UShort values, firmware first and build second.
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
        "aux_interface_firmware_version_",
        "aux_interface_build_version_"
})
public final class CAuxInterfaceFirmwareVersionSettingPayloadOut extends Structure {
    public short aux_interface_firmware_version_;
    public short aux_interface_build_version_;

    public CAuxInterfaceFirmwareVersionSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFFFF mask keeps the low 16 bits as a non-negative int, so bits 0xFFFF become 65535
        // rather than -1, and the decimal string always parses as a UShort, never null.
        return MapsKt.mapOf(new Pair[]{
                new Pair("aux_interface_firmware_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(aux_interface_firmware_version_) & 0xFFFF))),
                new Pair("aux_interface_build_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(aux_interface_build_version_) & 0xFFFF)))
        });
    }
}
