/*
 * Reads a one-byte native struct from the pointer at construction and exposes it as a single
 * "intellistand" boolean, which is true only when the byte is exactly 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "intellistand_"
})
public final class CIntellistandAutoAnswerModeCommandPayloadIn extends Structure {
    public byte intellistand_;

    public CIntellistandAutoAnswerModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("intellistand", this.intellistand_ == 1);
    }
}
