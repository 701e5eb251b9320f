/*
 * Reads a one-byte native struct and reports its enable byte as a Boolean keyed "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CTouchpadTestModeCommandPayloadIn extends Structure {
    public byte enable_;

    public CTouchpadTestModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only a byte of exactly 1 gives true; all other values give false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
