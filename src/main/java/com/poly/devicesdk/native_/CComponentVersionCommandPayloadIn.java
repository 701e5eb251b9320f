/*
 * Reads a native int component id for a version command and exposes it under "component_id" via
 * the VersionSettingComponentId companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VersionSettingComponentId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"component_id_"})
public final class CComponentVersionCommandPayloadIn extends Structure {

    public int component_id_;

    public CComponentVersionCommandPayloadIn(Pointer p) {
        super(p);
        // The id is copied from native memory once, so toMap reflects its value at construction.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("component_id", VersionSettingComponentId.Companion.from(component_id_));
    }
}
