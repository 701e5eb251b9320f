/*
 * Reads a 32-bit silent-detection mode from a native event struct and maps it to its enum through
 * the companion's from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VoiceSilentDetectionSettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVoiceSilentDetectedEventPayloadOut extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        // The raw int is handed to from unchanged; this class does no range check of its own.
        return Collections.singletonMap("mode", VoiceSilentDetectionSettingMode.Companion.from(this.mode_));
    }

    public CVoiceSilentDetectedEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
