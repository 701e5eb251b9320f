/*
 * Decodes a native one-byte audio state command into a boolean "state" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"state_"})
public final class CReceiveAudioStateCommandPayloadIn extends Structure {
    public byte state_; // boolean

    public CReceiveAudioStateCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // True only when the byte equals exactly 1.
        return Collections.singletonMap("state", state_ == 1);
    }
}
