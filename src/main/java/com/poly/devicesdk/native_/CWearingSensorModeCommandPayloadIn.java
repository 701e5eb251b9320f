/*
 * Reads the wearing-sensor state byte from a native command struct and maps it to a boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CWearingSensorModeCommandPayloadIn extends Structure {
    public byte state_;

    public final Map<String, Object> toMap() {
        // True only when the byte is exactly 1.
        return Collections.singletonMap("state", this.state_ == 1);
    }

    public CWearingSensorModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
