/*
 * Reads a one-byte enable flag from native memory and returns it as one boolean "enable" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CPcAudioPersistenceModeEventPayloadOut extends Structure {
    public byte enable_;

    // The pointer must reference a valid native struct, since read() copies its single byte
    // immediately.
    public CPcAudioPersistenceModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // The check is strict equality with 1, so a byte of 2 is reported as false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
