/*
 * Reads the volume tone behavior configuration int from a native setting struct and exposes it as
 * its enum in a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneBehaviorSettingConfiguration;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"configuration_"})
public final class CVolumeToneBehaviorSettingPayloadOut extends Structure {
    public int configuration_;

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("configuration", VolumeToneBehaviorSettingConfiguration.Companion.from(this.configuration_));
    }

    // super ties the struct to the native memory, and read() copies configuration_ out of it.
    public CVolumeToneBehaviorSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
