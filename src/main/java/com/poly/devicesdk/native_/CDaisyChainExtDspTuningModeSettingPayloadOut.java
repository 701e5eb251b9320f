/*
 * Reads the single-byte DSP tuning enable flag of a setting from native memory and reports it as a
 * boolean under "mode_enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_enable_"})
public final class CDaisyChainExtDspTuningModeSettingPayloadOut extends Structure {
    public byte mode_enable_;

    public CDaisyChainExtDspTuningModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // The flag is true only for a byte equal to 1, so values such as 2 or -1 are reported as
        // false.
        return Collections.singletonMap("mode_enable", this.mode_enable_ == 1);
    }
}
