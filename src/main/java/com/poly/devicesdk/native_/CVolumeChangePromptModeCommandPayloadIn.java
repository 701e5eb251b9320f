/*
 * Reads a 32-bit volume-change prompt mode from a native command struct and maps it to its enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeChangePromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVolumeChangePromptModeCommandPayloadIn extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        // The int goes to the companion's from untouched; this class checks no range.
        return Collections.singletonMap("mode", VolumeChangePromptCommandMode.Companion.from(this.mode_));
    }

    public CVolumeChangePromptModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
