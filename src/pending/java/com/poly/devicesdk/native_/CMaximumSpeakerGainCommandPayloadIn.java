package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * codec_ comes before gain_ in native memory; swapping them would misread both.
 */
@Structure.FieldOrder({"codec_", "gain_"})
public final class CMaximumSpeakerGainCommandPayloadIn extends Structure {
    public int codec_;
    public short gain_;

    public CMaximumSpeakerGainCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // gain_ is a signed Java short, so a native 0xFFFF reads as -1 until
        // fromNativeUnsignedShort is applied.
        return PairsToMap.ofPairs(
                new NamedValue("codec", AudioStatusEventCodec.Companion.from(codec_)),
                new NamedValue("gain", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(gain_)))
        );
    }
}
