/*
 * Reads a native one-int SCO persistent codec selection event payload and returns it as a
 * one-entry map holding the codec enum.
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
@Structure.FieldOrder("codec_sco_type_")
public final class CScoCodecPersistentSelectionEventPayloadOut extends Structure {

    public int codec_sco_type_;

    public CScoCodecPersistentSelectionEventPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    /**
     * Callers cannot add to or change the returned singleton map.
     */
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("codec_sco_type", ScoSelectCommandCodecType.Companion.from(codec_sco_type_));
    }
}
