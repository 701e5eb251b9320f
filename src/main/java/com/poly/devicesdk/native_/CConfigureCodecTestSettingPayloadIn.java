/*
 * Reads a single int transport code from native memory for a codec test setting request and
 * exposes it as a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ConfigureTestCommandCodecTransport;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("codec_transport_")
public final class CConfigureCodecTestSettingPayloadIn extends Structure {
    public int codec_transport_;

    public CConfigureCodecTestSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The singleton map is immutable, so callers cannot add entries to it.
        return Collections.singletonMap("codec_transport", ConfigureTestCommandCodecTransport.Companion.from(codec_transport_));
    }
}
