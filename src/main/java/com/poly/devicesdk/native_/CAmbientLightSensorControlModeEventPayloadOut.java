/*
 * Reads the one-byte enable flag of a native event struct at a pointer and returns it as a single
 * boolean map entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CAmbientLightSensorControlModeEventPayloadOut extends Structure {
    public byte enable_;

    public CAmbientLightSensorControlModeEventPayloadOut(Pointer peer) {
        super(peer);
        read();
}

    public final Map<String, Object> toMap() {
        // The flag counts as set only when the byte is exactly 1, and it reflects native memory
        // only because the constructor calls read().
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
