/*
 * Reads a native int color code from a setting and exposes it under "color_code", converted by the
 * CommandColorCode companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandColorCode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"color_code_"})
public final class CColorCodeSettingPayloadOut extends Structure {

    public int color_code_;

    public CColorCodeSettingPayloadOut(Pointer p) {
        super(p);
        // The field is copied once here; toMap reports that snapshot, not the current native
        // memory.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("color_code", CommandColorCode.Companion.from(color_code_));
    }
}
