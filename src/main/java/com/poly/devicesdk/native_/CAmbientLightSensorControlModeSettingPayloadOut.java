/*
 * Gives a map view of a native setting struct whose single byte field is an on/off flag.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CAmbientLightSensorControlModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CAmbientLightSensorControlModeSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A stored 1 gives true and any other byte value gives false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
