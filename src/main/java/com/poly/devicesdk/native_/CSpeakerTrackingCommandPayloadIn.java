/*
 * Reads a native speaker-tracking command struct that holds one int mode and maps it to a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SpeakerTrackingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CSpeakerTrackingCommandPayloadIn extends Structure {

    public CSpeakerTrackingCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public int mode_;

    // singletonMap returns an immutable map whose only key is "mode", so callers cannot add
    // entries.
    public final Map<String, Object> toMap() {
        // The mode maps through the speaker-tracking enum.
        return Collections.singletonMap("mode", ((SpeakerTrackingCommandMode.Companion.from(this.mode_))));
    }
}
