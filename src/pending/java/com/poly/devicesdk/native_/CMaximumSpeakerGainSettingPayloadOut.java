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
 * codec_ must stay ahead of gain_ to match the native offsets.
 */
@Structure.FieldOrder({"codec_", "gain_"})
public final class CMaximumSpeakerGainSettingPayloadOut extends Structure {
    public int codec_;
    public short gain_;

    public CMaximumSpeakerGainSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // gain_ goes through fromNativeUnsignedShort because a Java short tops out at 32767.
        return PairsToMap.ofPairs(
                new NamedValue("codec", AudioStatusEventCodec.Companion.from(codec_)),
                new NamedValue("gain", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(gain_)))
        );
    }
}
