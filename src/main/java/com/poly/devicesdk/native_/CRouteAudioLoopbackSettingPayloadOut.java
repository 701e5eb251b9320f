/*
 * Reads a two-int native audio loopback setting payload and exposes the source and sink codes as
 * enum values in a string-keyed map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSink;
import com.poly.devicesdk.enum_.RouteCommandAudioLoopbackSource;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * This order sets the native offsets: source at 0 and sink at 4.
 */
@Structure.FieldOrder({"audio_loopback_source_", "audio_loopback_sink_"})
public final class CRouteAudioLoopbackSettingPayloadOut extends Structure {

    public int audio_loopback_source_;
    public int audio_loopback_sink_;

    // Native memory is read once here. The struct does not own that memory.
    public CRouteAudioLoopbackSettingPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "audio_loopback_source",
                        RouteCommandAudioLoopbackSource.Companion.from(audio_loopback_source_)
                ),
                new Pair(
                        "audio_loopback_sink",
                        RouteCommandAudioLoopbackSink.Companion.from(audio_loopback_sink_)
                )
        );
    }
}
