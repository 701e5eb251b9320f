package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneBehaviorSettingConfiguration;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import maps.SingleEntryMap;

import java.util.Map;

@Structure.FieldOrder({"configuration_"})
public final class CVolumeToneBehaviorSettingPayloadOut extends Structure {
    public int configuration_;

    public final Map<String, Object> toMap() {
        // The native int is not exposed. Only the value from
        // VolumeToneBehaviorSettingConfiguration.from() reaches callers.
        return SingleEntryMap.ofEnum(
                VolumeToneBehaviorSettingConfiguration.Companion.from(this.configuration_),
                "configuration");
    }

    public CVolumeToneBehaviorSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
