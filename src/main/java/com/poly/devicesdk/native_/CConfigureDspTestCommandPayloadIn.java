/*
 * Reads the native DSP test command payload, one int mode code, and maps it to an apply-DSP-mode
 * enum value under the key apply_dsp_mode.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ConfigureTestCommandApplyDspMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("apply_dsp_mode_")
public final class CConfigureDspTestCommandPayloadIn extends Structure {
    public int apply_dsp_mode_;

    public CConfigureDspTestCommandPayloadIn(Pointer p) {
        super(p);
        // Skipping read() would leave the code at zero.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("apply_dsp_mode", ConfigureTestCommandApplyDspMode.Companion.from(apply_dsp_mode_));
    }
}
