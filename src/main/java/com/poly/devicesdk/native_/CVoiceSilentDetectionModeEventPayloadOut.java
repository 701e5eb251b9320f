/*
 * Reads the silent-detection mode int from a native event struct and returns it, converted to its
 * enum, as a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VoiceSilentDetectionSettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVoiceSilentDetectionModeEventPayloadOut extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        // Conversion of the raw int is left entirely to the companion's from.
        return Collections.singletonMap("mode", VoiceSilentDetectionSettingMode.Companion.from(this.mode_));
    }

    public CVoiceSilentDetectionModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
