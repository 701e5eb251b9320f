/*
 * Reads a native int component id for a version setting request and exposes it under
 * "component_id" through the VersionSettingComponentId companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VersionSettingComponentId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"component_id_"})
public final class CComponentVersionSettingPayloadIn extends Structure {

    public int component_id_;

    public CComponentVersionSettingPayloadIn(Pointer p) {
        super(p);
        // read() must follow super(p) so component_id_ holds the native value.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("component_id", VersionSettingComponentId.Companion.from(component_id_));
    }
}
