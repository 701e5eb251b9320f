/*
 * Reads a native 16-bit line-in speaker volume setting and returns it under volume as a boxed
 * Short.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"volume_"})
public final class CLineInSpeakerVolumeSettingPayloadOut extends Structure {
    public short volume_;

    public CLineInSpeakerVolumeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The signed short is used as-is, so native values above 0x7FFF appear negative in the
        // map.
        short volume_ = this.volume_;
        return MapsKt.mapOf(
            new Pair("volume", volume_)
        );
    }
}
