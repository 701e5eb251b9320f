/*
 * Reads a native struct holding one int at construction and exposes it under "enable" as an
 * NfmiStreamAudioModeCommandEnable value rather than as a Boolean.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.NfmiStreamAudioModeCommandEnable;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CNfmiStreamAudioModeCommandPayloadIn extends Structure {

    // Four bytes wide, unlike the one-byte enable_ fields of the Event and Setting payloads.
    public int enable_;

    public CNfmiStreamAudioModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("enable", NfmiStreamAudioModeCommandEnable.Companion.from(enable_));
    }
}
