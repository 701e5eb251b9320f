/*
 * Reads the silent-detection mode int from a native setting struct and exposes it as its enum in a
 * one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VoiceSilentDetectionSettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVoiceSilentDetectionModeSettingPayloadOut extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", VoiceSilentDetectionSettingMode.Companion.from(this.mode_));
    }

    // read() must follow super so that mode_ holds the native value rather than zero.
    public CVoiceSilentDetectionModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
