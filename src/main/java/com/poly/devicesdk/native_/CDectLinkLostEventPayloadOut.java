/*
 * Reads a one-byte native state and exposes it as a boolean in a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CDectLinkLostEventPayloadOut extends Structure {
    public byte state_;

    public CDectLinkLostEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only 1 maps to true; 0, 2 or any other byte gives false.
        return Collections.singletonMap("state", this.state_ == 1);
    }
}
