/*
 * Reads a native struct holding one int action code at a given address and presents it as a
 * single-entry map whose value comes from ActiveCallAudioOnDoffModeCommandAction's companion from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ActiveCallAudioOnDoffModeCommandAction;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"action_"})
public final class CActiveCallAudioOnDoffModeEventPayloadOut extends Structure {
    public int action_;

    public CActiveCallAudioOnDoffModeEventPayloadOut(Pointer peer) {
        super(peer);
        // read() pulls the native bytes into action_ before toMap can use them.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("action", ActiveCallAudioOnDoffModeCommandAction.Companion.from(action_));
    }
}
