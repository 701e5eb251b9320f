/*
 * Reads the voice recognition event-enable byte from a native command struct and returns it as a
 * one-entry boolean map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"voice_recognition_event_enable_"})
public final class CVoiceRecognitionTestEventModeCommandPayloadIn extends Structure {
    public byte voice_recognition_event_enable_;

    public final Map<String, Object> toMap() {
        // Only exactly 1 maps to true; every other byte value, including 255 read as -1, maps to
        // false.
        return Collections.singletonMap(
                "voice_recognition_event_enable", this.voice_recognition_event_enable_ == 1);
    }

    public CVoiceRecognitionTestEventModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
