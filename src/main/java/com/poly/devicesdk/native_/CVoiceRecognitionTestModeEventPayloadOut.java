/*
 * Reads the voice recognition event-enable byte from a native test-mode event struct and maps it
 * to a boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"voice_recognition_event_enable_"})
public final class CVoiceRecognitionTestModeEventPayloadOut extends Structure {
    public byte voice_recognition_event_enable_;

    public final Map<String, Object> toMap() {
        // True only for a byte of exactly 1; 0 or any other value gives false.
        return Collections.singletonMap(
                "voice_recognition_event_enable", this.voice_recognition_event_enable_ == 1);
    }

    public CVoiceRecognitionTestModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
