/*
 * Reads the reject-and-answer mode enable byte from a native event struct and exposes it as a
 * boolean map entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CVoiceRecognitionCallRejectAndAnswerModeEventPayloadOut extends Structure {
    public byte enable_;

    // The comparison is == 1, not != 0, so a byte of 2 maps to false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }

    public CVoiceRecognitionCallRejectAndAnswerModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
