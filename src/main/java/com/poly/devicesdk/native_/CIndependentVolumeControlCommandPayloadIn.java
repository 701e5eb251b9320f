/*
 * Loads a single-byte native struct during construction and reports it as a one-entry map;
 * "enable" is true only when the byte is exactly 1, so 0 or 2 give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CIndependentVolumeControlCommandPayloadIn extends Structure {
    public byte enable_;

    public CIndependentVolumeControlCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
