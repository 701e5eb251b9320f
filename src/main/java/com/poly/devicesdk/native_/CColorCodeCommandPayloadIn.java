/*
 * Reads a native int color code for a command and exposes it under "color_code", converted by the
 * CommandColorCode companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandColorCode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"color_code_"})
public final class CColorCodeCommandPayloadIn extends Structure {

    public int color_code_;

    public CColorCodeCommandPayloadIn(Pointer p) {
        super(p);
        // read() copies the native int into color_code_ before any call to toMap.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("color_code", CommandColorCode.Companion.from(color_code_));
    }
}
