/*
 * Reads the wearing-sensor state byte from a native event struct and returns it as a boolean
 * entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CWearingSensorModeEventPayloadOut extends Structure {
    public byte state_;

    public final Map<String, Object> toMap() {
        // Any byte other than 1, such as 2, maps to false.
        return Collections.singletonMap("state", this.state_ == 1);
    }

    public CWearingSensorModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
