/*
 * Reads a one-byte native flag and exposes it under "enable" as a boolean that is true only when
 * the byte equals exactly 1; 0 or 2 give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CAntiStartleModeCommandPayloadIn extends Structure {
    public byte enable_;

    public CAntiStartleModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap(
                "enable",
                enable_ == (byte) 1
        );
    }
}
