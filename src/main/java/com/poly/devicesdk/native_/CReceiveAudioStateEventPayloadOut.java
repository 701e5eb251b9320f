/*
 * Reads a native audio state event byte and exposes it as a boolean "state".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"state_"})
public final class CReceiveAudioStateEventPayloadOut extends Structure {
    public byte state_; // boolean

    public CReceiveAudioStateEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Any byte other than 1, not only 0, yields false.
        return Collections.singletonMap("state", state_ == 1);
    }
}
