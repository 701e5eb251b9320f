/*
 * Reads a one-byte enable flag from native memory and exposes it as a single boolean "enable"
 * entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CJalbebexNameModeCommandPayloadIn extends Structure {
    public byte enable_;

    // read() copies the native byte into enable_; without it the field keeps Java's default 0 and
    // reports false.
    public CJalbebexNameModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // Only exactly 1 maps to true; 0, 2 or -1 all map to false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
