/*
 * Reads a one-byte native enable flag at a pointer and exposes it as a boolean in an immutable
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_",
})
public final class CPairingModeCommandPayloadIn extends Structure {
    public byte enable_;

    public CPairingModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the byte 1 maps to true; all other values give false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
