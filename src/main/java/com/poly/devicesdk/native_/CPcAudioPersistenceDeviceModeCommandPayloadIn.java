/*
 * Reads a one-byte native mode field at a pointer and exposes it as a boolean in an immutable
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_",
})
public final class CPcAudioPersistenceDeviceModeCommandPayloadIn extends Structure {
    public byte mode_;

    public CPcAudioPersistenceDeviceModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Mode is true only for the byte value 1; every other value maps to false.
        return Collections.singletonMap("mode", mode_ == 1);
    }
}
