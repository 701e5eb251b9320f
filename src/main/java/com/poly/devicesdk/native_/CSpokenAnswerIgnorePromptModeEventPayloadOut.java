/*
 * Reads a native one-byte enable event struct through JNA and maps it to a single "enable"
 * boolean.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CSpokenAnswerIgnorePromptModeEventPayloadOut extends Structure {

    public CSpokenAnswerIgnorePromptModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public byte enable_;

    // Only the byte 1 maps to true, so 0 or 2 both give false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", (this.enable_ == 1));
    }
}
