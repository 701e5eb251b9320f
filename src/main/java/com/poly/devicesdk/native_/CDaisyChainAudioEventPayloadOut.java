/*
 * Reads the single int audio mode carried by an event from native memory and converts it through
 * DaisyChainAudioCommandMode into a one-entry map keyed "mode".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DaisyChainAudioCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CDaisyChainAudioEventPayloadOut extends Structure {
    public int mode_;

    public CDaisyChainAudioEventPayloadOut(Pointer pointer) {
        super(pointer);
        // Without this read, mode_ stays at zero and toMap would convert that default.
        this.read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", DaisyChainAudioCommandMode.Companion.from(this.mode_));
    }
}
