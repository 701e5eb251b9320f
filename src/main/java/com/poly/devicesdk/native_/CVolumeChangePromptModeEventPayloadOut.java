/*
 * Reads the volume-change prompt mode int from a native event struct and returns it as its enum in
 * a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeChangePromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVolumeChangePromptModeEventPayloadOut extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        // The raw int is converted only through the companion's from.
        return Collections.singletonMap("mode", VolumeChangePromptCommandMode.Companion.from(this.mode_));
    }

    public CVolumeChangePromptModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
