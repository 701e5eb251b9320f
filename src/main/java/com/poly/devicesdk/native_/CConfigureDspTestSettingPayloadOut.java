/*
 * Reads the current DSP mode from a native setting reply; the int is converted by the
 * apply-DSP-mode enum's factory into a single immutable map entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ConfigureTestCommandApplyDspMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("current_dsp_mode_")
public final class CConfigureDspTestSettingPayloadOut extends Structure {
    public int current_dsp_mode_;

    public CConfigureDspTestSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("current_dsp_mode", ConfigureTestCommandApplyDspMode.Companion.from(current_dsp_mode_));
    }
}
