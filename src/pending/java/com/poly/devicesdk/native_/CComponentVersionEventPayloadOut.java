package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.VersionSettingComponentId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;
import op.q_2;
import op.x_2;

import app.collections.a0_2;

/**
 * Order must match the native struct; JNA derives offsets and padding from it and the field types.
 */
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
        // Java byte and short are signed, so a native 200 arrives as -56 and 40000 as -25536; the
        // fromNativeUnsigned helpers are applied before wrapping.
        return a0_2.I(
            new j("component_id", VersionSettingComponentId.Companion.from(component_id_)),
            new j("subcomponent_index", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(subcomponent_index_))),
            new j("number_of_subcomponents", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(number_of_subcomponents_))),
            new j("subcomponent_id", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(subcomponent_id_))),
            new j("primary_version", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(primary_version_))),
            new j("secondary_version", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(secondary_version_)))
        );
    }
}
