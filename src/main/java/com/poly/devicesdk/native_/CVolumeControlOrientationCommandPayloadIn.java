/*
 * Reads a 32-bit volume control orientation from a native command struct and converts it to its
 * enum for a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeControlCommandOrientation;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"orientation_"})
public final class CVolumeControlOrientationCommandPayloadIn extends Structure {
    public int orientation_;

    public final Map<String, Object> toMap() {
        // Here orientation is a full int passed through from, unlike the event and setting
        // payloads, which hold it as a single byte.
        return Collections.singletonMap("orientation", VolumeControlCommandOrientation.Companion.from(this.orientation_));
    }

    public CVolumeControlOrientationCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
