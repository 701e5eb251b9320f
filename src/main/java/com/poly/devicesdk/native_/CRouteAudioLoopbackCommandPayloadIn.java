/*
 * Reads a native audio loopback command payload: two int codes for source and sink plus a one-byte
 * mic number. The codes map to enums and the mic number maps to a Kotlin UByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSink;
import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSource;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Under default alignment, source is at offset 0, sink at 4 and mic_number_ at 8, with padding
 * after it.
 */
@Structure.FieldOrder({"audio_loopback_source_", "audio_loopback_sink_", "mic_number_"})
public final class CRouteAudioLoopbackCommandPayloadIn extends Structure {

    public int audio_loopback_source_;
    public int audio_loopback_sink_;
    // Signed in Java, so a mic number of 200 arrives here as -56.
    public byte mic_number_;

    public CRouteAudioLoopbackCommandPayloadIn(final Pointer p) {
        super(p);
        read();
    }

    // For mic_number_, the & 0xFF keeps only the low eight bits, so the string is 0 to 255 and
    // toUByteOrNull always yields a value. Low bits 0xC8, for example, become UByte 200.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "audio_loopback_source",
                        RouteCommandAudioLoopbackSource.Companion.from(audio_loopback_source_)
                ),
                new Pair(
                        "audio_loopback_sink",
                        RouteCommandAudioLoopbackSink.Companion.from(audio_loopback_sink_)
                ),
                new Pair(
                        "mic_number",
                        UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(mic_number_) & 0xFF))
                )
        );
    }
}
