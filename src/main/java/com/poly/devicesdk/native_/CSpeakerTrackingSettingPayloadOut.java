/*
 * Reads a native speaker-tracking setting struct through JNA, taking a snapshot at construction,
 * and maps its mode to a single "mode" entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SpeakerTrackingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CSpeakerTrackingSettingPayloadOut extends Structure {

    public CSpeakerTrackingSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public int mode_;

    // The mode int decodes through the from lookup of the command-mode enum into an immutable map
    // with one key.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", ((SpeakerTrackingCommandMode.Companion.from(this.mode_))));
    }
}
