/*
 * Reads the 16-bit volume of a line speaker command from native memory and returns it under volume
 * as a boxed Short.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"volume_"})
public final class CLineSpeakerVolumeCommandPayloadIn extends Structure {
    public short volume_;

    public CLineSpeakerVolumeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Not masked to unsigned, so a native 0x8000 appears as -32768.
        short volume_ = this.volume_;
        return MapsKt.mapOf(
            new Pair("volume", volume_)
        );
    }
}
