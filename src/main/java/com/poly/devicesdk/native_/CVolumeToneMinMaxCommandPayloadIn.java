/*
 * Reads a 32-bit volume tone min/max mode from a native command struct and maps it to its enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneMinMaxCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVolumeToneMinMaxCommandPayloadIn extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        // The int goes untouched to the companion's from for conversion.
        return Collections.singletonMap("mode", VolumeToneMinMaxCommandMode.Companion.from(this.mode_));
    }

    public CVolumeToneMinMaxCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
