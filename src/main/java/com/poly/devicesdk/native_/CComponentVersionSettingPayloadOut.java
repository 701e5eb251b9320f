/*
 * Reads a native component-version setting holding an int component id and two short version
 * numbers, and maps them to "component_id", "primary_version" and "secondary_version".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.VersionSettingComponentId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
    "component_id_",
    "primary_version_",
    "secondary_version_",
})
public final class CComponentVersionSettingPayloadOut extends Structure {

    public int component_id_;
    public short primary_version_;
    public short secondary_version_;

    public CComponentVersionSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Each version is masked to its low 16 bits before printing and parsing, so a low half of
        // 0xFFFF gives UShort 65535 and the parse cannot fail.
        return MapsKt.mapOf(
            new Pair("component_id", VersionSettingComponentId.Companion.from(component_id_)),
            new Pair("primary_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(primary_version_) & 0xFFFF))),
            new Pair("secondary_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(secondary_version_) & 0xFFFF)))
        );
    }
}
