/*
 * Reads the wearing-sensor state byte from a native setting struct and exposes it as a boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CWearingSensorModeSettingPayloadOut extends Structure {
    public byte state_;

    public final Map<String, Object> toMap() {
        // The == 1 test maps 0 and every other value to false.
        return Collections.singletonMap("state", this.state_ == 1);
    }

    public CWearingSensorModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
