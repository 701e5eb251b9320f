/*
 * Reads a native maximum-speaker-gain setting payload, an int codec code followed by a 16-bit
 * gain, from a pointer and converts it to an ordered two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"codec_", "gain_"})
public final class CMaximumSpeakerGainSettingPayloadOut extends Structure {
    public int codec_;
    public short gain_;

    public CMaximumSpeakerGainSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The gain is masked to 0..65535, which keeps the decimal string within UShort range, so
        // toUShortOrNull never yields null; a converted -1 would become 65535.
        return MapsKt.mapOf(
                new Pair("codec", AudioStatusEventCodec.Companion.from(codec_)),
                new Pair("gain", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(gain_) & 0xFFFF)))
        );
    }
}
