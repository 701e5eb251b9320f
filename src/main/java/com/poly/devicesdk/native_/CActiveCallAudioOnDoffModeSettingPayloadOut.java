/*
 * Overlays a native struct with a single int action field at the given pointer and reports it as a
 * one-entry "action" map, decoding the int with ActiveCallAudioOnDoffModeCommandAction's companion
 * from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ActiveCallAudioOnDoffModeCommandAction;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"action_"})
public final class CActiveCallAudioOnDoffModeSettingPayloadOut extends Structure {
    public int action_;

    public CActiveCallAudioOnDoffModeSettingPayloadOut(Pointer peer) {
        super(peer);
        // The field holds no native data until read() copies it from the memory at peer.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("action", ActiveCallAudioOnDoffModeCommandAction.Companion.from(action_));
    }
}
