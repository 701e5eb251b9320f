/*
 * Reads the volume-change prompt mode int from a native setting struct and exposes it, converted
 * to its enum, as one map entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeChangePromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVolumeChangePromptModeSettingPayloadOut extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", VolumeChangePromptCommandMode.Companion.from(this.mode_));
    }

    // super binds the struct to the pointer's memory, and read() fills mode_ from it.
    public CVolumeChangePromptModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
