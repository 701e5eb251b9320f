/*
 * Reads a native struct with one int mode from the pointer and exposes it under "mode", converted
 * by AncTransparencyActiveCommandMode.Companion.from, in an immutable single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncTransparencyActiveCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_"
})
public final class CAncTransparencyActiveCommandPayloadIn extends Structure {
    public int mode_;

    public CAncTransparencyActiveCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", AncTransparencyActiveCommandMode.Companion.from(mode_));
    }
}
