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
public final class CPcAudioPersistenceModeSettingPayloadOut extends Structure {
    public byte enable_;

    // read() fills enable_ from native memory at construction, so toMap needs no further native
    // access.
    public CPcAudioPersistenceModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Only a byte of exactly 1 yields true; all other values yield false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
