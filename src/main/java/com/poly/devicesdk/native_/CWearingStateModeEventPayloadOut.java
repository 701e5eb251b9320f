/*
 * Reads the worn byte from a native wearing-state event struct and maps it to a single boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"worn_"})
public final class CWearingStateModeEventPayloadOut extends Structure {
    public byte worn_;

    public final Map<String, Object> toMap() {
        // Worn is reported only for a byte of exactly 1.
        return Collections.singletonMap("worn", this.worn_ == 1);
    }

    public CWearingStateModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
