/*
 * Reads a one-byte native headset availability event and reports it as the boolean "state" in an
 * immutable one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CHeadsetAvailableEventPayloadOut extends Structure {
    public byte state_;

    public CHeadsetAvailableEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the value 1 gives true.
        return Collections.singletonMap("state", this.state_ == 1);
    }
}
