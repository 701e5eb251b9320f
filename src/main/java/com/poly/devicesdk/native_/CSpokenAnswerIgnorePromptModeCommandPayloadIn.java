/*
 * Reads a native one-byte enable struct through JNA at construction and maps it to a single
 * "enable" boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CSpokenAnswerIgnorePromptModeCommandPayloadIn extends Structure {

    public CSpokenAnswerIgnorePromptModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public byte enable_;

    // Only the byte 1 maps to true; 0 or any other value gives false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", (this.enable_ == 1));
    }
}
