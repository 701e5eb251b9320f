/*
 * Reads a native int color code from an event and exposes it under "color_code", converted by the
 * CommandColorCode companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandColorCode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"color_code_"})
public final class CColorCodeEventPayloadOut extends Structure {

    public int color_code_;

    public CColorCodeEventPayloadOut(Pointer p) {
        super(p);
        // Without this read() color_code_ would keep the Java default 0 instead of the native
        // value.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("color_code", CommandColorCode.Companion.from(color_code_));
    }
}
