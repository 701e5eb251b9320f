/*
 * Decodes the audio path reported in a native event, a source code and a sink code, converting
 * each with the same command enums and keeping source before sink in the map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ControlUsedCommandAudioPathSink;
import com.poly.devicesdk.enum_.ControlUsedCommandAudioPathSource;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"audio_path_source_", "audio_path_sink_"})
public final class CControlAudioPathUsedEventPayloadOut extends Structure {
    public int audio_path_source_;
    public int audio_path_sink_;

    public CControlAudioPathUsedEventPayloadOut(Pointer bytes) {
        super(bytes);
        // Read once here; toMap reuses this snapshot on every call.
        this.read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("audio_path_source", ControlUsedCommandAudioPathSource.Companion.from(
                        this.audio_path_source_)),
                new Pair("audio_path_sink", ControlUsedCommandAudioPathSink.Companion.from(
                        this.audio_path_sink_))
        );
    }
}
