/*
 * Reads the volume tone behavior configuration int from a native event struct and returns it,
 * converted to its enum, as a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneBehaviorSettingConfiguration;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"configuration_"})
public final class CVolumeToneBehaviorEventPayloadOut extends Structure {
    public int configuration_;

    public final Map<String, Object> toMap() {
        // No validation happens here; the int goes straight to from.
        return Collections.singletonMap("configuration", VolumeToneBehaviorSettingConfiguration.Companion.from(this.configuration_));
    }

    public CVolumeToneBehaviorEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
