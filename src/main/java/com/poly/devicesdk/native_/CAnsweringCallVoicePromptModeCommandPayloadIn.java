/*
 * Reads one native int setting and returns it as the only entry, "setting", of an immutable map
 * after conversion by AnsweringCallVoicePromptModeSetting.Companion.from.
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
public final class CAnsweringCallVoicePromptModeCommandPayloadIn extends Structure {
    public int setting_;

    public CAnsweringCallVoicePromptModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        // read() must follow super(pointer); the map only reflects native memory as of this call.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("setting", AnsweringCallVoicePromptModeSetting.Companion.from(setting_));
    }
}
