/*
 * Reads a native speaker-tracking event struct through JNA and exposes its one int mode as a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SpeakerTrackingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CSpeakerTrackingEventPayloadOut extends Structure {

    public CSpeakerTrackingEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public int mode_;

    // Collections.singletonMap yields an immutable map with one key, so callers cannot add
    // entries.
    public final Map<String, Object> toMap() {
        // The event also decodes through the command-mode enum.
        return Collections.singletonMap("mode", ((SpeakerTrackingCommandMode.Companion.from(this.mode_))));
    }
}
