/*
 * Wraps a native setting payload of one int mode and converts it to a single "mode" entry via
 * PowerChangePromptCommandMode.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PowerChangePromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CPowerChangePromptModeSettingPayloadOut extends Structure {
    // Declared as a plain int, matching the single name listed in FieldOrder.
    public int mode_;

    public CPowerChangePromptModeSettingPayloadOut(final Pointer p) {
        super(p);
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The returned map is immutable and holds only the converted mode.
        return Collections.singletonMap("mode", PowerChangePromptCommandMode.Companion.from(this.mode_));
    }
}
