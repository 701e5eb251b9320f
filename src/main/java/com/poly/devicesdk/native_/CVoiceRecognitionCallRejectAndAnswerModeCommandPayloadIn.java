/*
 * Reads a one-byte enable flag for call reject-and-answer mode from native memory and maps it to a
 * boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CVoiceRecognitionCallRejectAndAnswerModeCommandPayloadIn extends Structure {
    public byte enable_;

    public final Map<String, Object> toMap() {
        // Only a byte of exactly 1 counts as true; 0, 2 or -1 all give false.
        return Collections.singletonMap("enable", this.enable_ == 1);
    }

    public CVoiceRecognitionCallRejectAndAnswerModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
