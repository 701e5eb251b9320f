/*
 * Reads a native one-int SCO codec type selection command payload and returns the codec enum in an
 * immutable one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ScoSelectCommandCodecType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * The struct has a single int, so it occupies four bytes at offset 0.
 */
@Structure.FieldOrder("codec_type_")
public final class CScoCodecTypeSelectCommandPayloadIn extends Structure {

    public int codec_type_;

    public CScoCodecTypeSelectCommandPayloadIn(final Pointer p) {
        super(p);
        read();
    }

    /**
     * The key is "codec_type", without the field's trailing underscore.
     */
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("codec_type", ScoSelectCommandCodecType.Companion.from(codec_type_));
    }
}
