/*
 * Binds a native struct holding a byte-array handle for the voice prompt version and builds its
 * map through a shared bytes helper.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"voice_prompt_version_"})
public final class CVoicePromptVersionStringSettingPayloadOut extends Structure {
    public CByteArray voice_prompt_version_;

    public final Map<String, Object> toMap() {
        // When the handle is null, the helper receives null rather than an array.
        return ValueUtils.bytesMap(
                this.voice_prompt_version_ != null ? this.voice_prompt_version_.asByteArray() : null,
                "voice_prompt_version");
    }

    // super ties the struct to the native memory at pointer, and read() then copies that memory
    // into the fields.
    public CVoicePromptVersionStringSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
