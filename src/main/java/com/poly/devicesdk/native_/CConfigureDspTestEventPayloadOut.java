/*
 * Reads the current DSP mode reported in a native test event and exposes it, converted to the same
 * apply-DSP-mode enum used for commands, as a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ConfigureTestCommandApplyDspMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("current_dsp_mode_")
public final class CConfigureDspTestEventPayloadOut extends Structure {
    public int current_dsp_mode_;

    public CConfigureDspTestEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("current_dsp_mode", ConfigureTestCommandApplyDspMode.Companion.from(current_dsp_mode_));
    }
}
