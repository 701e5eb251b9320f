/*
 * Reads a native event payload with one int mode and maps it under "mode" using
 * PowerChangePromptCommandMode.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PowerChangePromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CPowerChangePromptModeEventPayloadOut extends Structure {
    public int mode_;

    public CPowerChangePromptModeEventPayloadOut(final Pointer p) {
        super(p);
        // The field holds the native value only after this read(); until then it is zero.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The raw int goes to from unchanged, with no masking or range check here.
        return Collections.singletonMap("mode", PowerChangePromptCommandMode.Companion.from(this.mode_));
    }
}
