/*
 * Reads a one-byte enable flag from a native event payload into a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CNornelinQuietModeEventPayloadOut extends Structure {
    public byte enable_;

    public CNornelinQuietModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Any byte other than 1, including 2, maps to false.
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
