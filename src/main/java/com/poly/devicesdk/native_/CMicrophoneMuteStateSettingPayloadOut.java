/*
 * Reads a native microphone-mute setting payload holding one state byte and maps it to a single
 * Boolean "state" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("state_")
public final class CMicrophoneMuteStateSettingPayloadOut extends Structure {
    public byte state_;

    public CMicrophoneMuteStateSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the byte value 1 counts as true; any other value, such as 2, maps to false.
        return Collections.singletonMap("state", state_ == 0x01);
    }
}
