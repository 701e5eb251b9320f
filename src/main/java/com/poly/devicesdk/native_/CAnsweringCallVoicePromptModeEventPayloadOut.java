/*
 * Wraps a one-int native struct read at construction; toMap converts setting_ via
 * AnsweringCallVoicePromptModeSetting.Companion.from and returns it under "setting" in a singleton
 * map, which rejects put calls.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AnsweringCallVoicePromptModeSetting;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "setting_"
})
public final class CAnsweringCallVoicePromptModeEventPayloadOut extends Structure {
    public int setting_;

    public CAnsweringCallVoicePromptModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("setting", AnsweringCallVoicePromptModeSetting.Companion.from(setting_));
    }
}
