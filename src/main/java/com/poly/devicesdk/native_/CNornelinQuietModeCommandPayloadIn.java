/*
 * Reads a one-byte enable flag from a native command payload and exposes it as a boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CNornelinQuietModeCommandPayloadIn extends Structure {
    public byte enable_;

    public CNornelinQuietModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the byte 1 means true.
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
