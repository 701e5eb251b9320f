/*
 * Reads the volume tone min/max mode int from a native event struct and returns it as its enum in
 * one map entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneMinMaxCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVolumeToneMinMaxEventPayloadOut extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        // This class does no range check; from alone handles the raw value.
        return Collections.singletonMap("mode", VolumeToneMinMaxCommandMode.Companion.from(this.mode_));
    }

    public CVolumeToneMinMaxEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
