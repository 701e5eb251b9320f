/*
 * Reads a 32-bit volume tone behavior configuration from a native command struct and maps it to
 * its enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneBehaviorSettingConfiguration;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"configuration_"})
public final class CVolumeToneBehaviorCommandPayloadIn extends Structure {
    public int configuration_;

    public final Map<String, Object> toMap() {
        // The raw int is passed unchanged to the companion's from, which alone decides the enum
        // value.
        return Collections.singletonMap("configuration", VolumeToneBehaviorSettingConfiguration.Companion.from(this.configuration_));
    }

    public CVolumeToneBehaviorCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
