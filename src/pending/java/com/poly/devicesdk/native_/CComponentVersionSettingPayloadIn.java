package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VersionSettingComponentId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import mapping.SingleEntryMap;

import java.util.Map;

@Structure.FieldOrder({"component_id_"})
public final class CComponentVersionSettingPayloadIn extends Structure {

    public int component_id_;

    public CComponentVersionSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Same decoding as the command payload, so both report identical component_id values.
        return SingleEntryMap.fromValue(VersionSettingComponentId.Companion.from(component_id_), "component_id");
    }
}
