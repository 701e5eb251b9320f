/*
 * Reads a native maximum-speaker-gain setting request holding only an int codec code and maps it
 * to a single "codec" entry through AudioStatusEventCodec.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("codec_")
public final class CMaximumSpeakerGainSettingPayloadIn extends Structure {
    public int codec_;

    public CMaximumSpeakerGainSettingPayloadIn(Pointer p) {
        super(p);
        // read() copies the native int into codec_ here, so toMap reflects memory as of
        // construction, not later changes.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("codec", AudioStatusEventCodec.Companion.from(codec_));
    }
}
