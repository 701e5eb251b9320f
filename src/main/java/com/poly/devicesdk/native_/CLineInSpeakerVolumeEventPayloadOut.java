/*
 * Reads a native 16-bit line-in speaker volume from an event and returns it under volume as a
 * boxed Short.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"volume_"})
public final class CLineInSpeakerVolumeEventPayloadOut extends Structure {
    public short volume_;

    public CLineInSpeakerVolumeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // No unsigned masking is done, so a native bit pattern 0xFFFF shows as -1 here.
        short volume_ = this.volume_;
        return MapsKt.mapOf(
            new Pair("volume", volume_)
        );
    }
}
