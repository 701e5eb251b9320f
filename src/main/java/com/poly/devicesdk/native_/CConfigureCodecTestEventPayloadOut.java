/*
 * Holds the codec test event reported by native code, read once at construction, and converts it
 * to a map for callers.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ConfigureTestCommandCodecTransport;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Field order fixes the native layout: the 4-byte int occupies offset 0, so the byte follows at
 * offset 4.
 */
@Structure.FieldOrder({"codec_transport_", "codecs_enabled_"})
public final class CConfigureCodecTestEventPayloadOut extends Structure {
    public int codec_transport_;
    public byte codecs_enabled_;

    public CConfigureCodecTestEventPayloadOut(Pointer p) {
        super(p);
        // Without read() the fields would keep their zero defaults.
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("codec_transport", ConfigureTestCommandCodecTransport.Companion.from(codec_transport_)),
                new Pair("codecs_enabled", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(codecs_enabled_) & 0xFF)))
        );
    }
}
