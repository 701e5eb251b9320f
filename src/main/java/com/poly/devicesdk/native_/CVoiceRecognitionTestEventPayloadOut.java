/*
 * Reads a 16-bit voice recognition id from a native event struct and exposes it as a one-entry
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"voice_recognition_id_"})
public final class CVoiceRecognitionTestEventPayloadOut extends Structure {
    public short voice_recognition_id_;

    public final Map<String, Object> toMap() {
        // The short is boxed as a signed value, so a native id of 0xFFFF appears as -1 and
        // anything above 32767 as negative.
        return MapsKt.mapOf(
                new Pair(
                        "voice_recognition_id",
                        Short.valueOf(this.voice_recognition_id_)));
    }

    public CVoiceRecognitionTestEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
