/*
 * Copies one native int into setting_ as soon as it is built, and toMap hands it back as the
 * single "setting" entry after AnsweringCallVoicePromptModeSetting.Companion.from converts it.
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
public final class CAnsweringCallVoicePromptModeSettingPayloadOut extends Structure {
    public int setting_;

    public CAnsweringCallVoicePromptModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("setting", AnsweringCallVoicePromptModeSetting.Companion.from(setting_));
    }
}
