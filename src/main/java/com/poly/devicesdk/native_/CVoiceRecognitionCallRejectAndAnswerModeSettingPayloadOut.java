/*
 * Reads the reject-and-answer mode enable byte from a native setting struct and exposes it as a
 * single boolean entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CVoiceRecognitionCallRejectAndAnswerModeSettingPayloadOut extends Structure {
    public byte enable_;

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }

    // The fields stay at their zero defaults unless read() runs after the pointer is bound.
    public CVoiceRecognitionCallRejectAndAnswerModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
