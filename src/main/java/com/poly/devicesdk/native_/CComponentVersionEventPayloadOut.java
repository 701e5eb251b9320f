/*
 * Reads a native component-version event made of a component id plus a subcomponent index, count
 * and id and two version numbers, and turns each field into a map entry. The id goes through the
 * VersionSettingComponentId lookup, while the byte and short fields become Kotlin UByte and UShort
 * values.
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
    "subcomponent_index_",
    "number_of_subcomponents_",
    "subcomponent_id_",
    "primary_version_",
    "secondary_version_",
})
public final class CComponentVersionEventPayloadOut extends Structure {

    public int component_id_;
    public byte subcomponent_index_;
    public byte number_of_subcomponents_;
    public byte subcomponent_id_;
    public short primary_version_;
    public short secondary_version_;

    public CComponentVersionEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Each unsigned field is masked to its low 8 or 16 bits, printed and parsed back; for
        // example a low byte of 0xC8 gives "200" and UByte 200, and since the text stays within
        // 0–255 or 0–65535 the parse never returns null.
        return MapsKt.mapOf(
            new Pair("component_id", VersionSettingComponentId.Companion.from(component_id_)),
            new Pair("subcomponent_index", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(subcomponent_index_) & 0xFF))),
            new Pair("number_of_subcomponents", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(number_of_subcomponents_) & 0xFF))),
            new Pair("subcomponent_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(subcomponent_id_) & 0xFF))),
            new Pair("primary_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(primary_version_) & 0xFFFF))),
            new Pair("secondary_version", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(secondary_version_) & 0xFFFF)))
        );
    }
}
