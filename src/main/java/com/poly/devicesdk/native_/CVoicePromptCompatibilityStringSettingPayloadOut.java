/*
 * Binds a native struct whose only field is a byte-array handle for the voice prompt compatibility
 * version, and passes its bytes to a shared helper that builds the map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"voice_prompt_compatiblity_version_"})
public final class CVoicePromptCompatibilityStringSettingPayloadOut extends Structure {
    public CByteArray voice_prompt_compatiblity_version_;

    public final Map<String, Object> toMap() {
        // A null handle is passed to the helper as null instead of being dereferenced.
        return ValueUtils.bytesMap(
                this.voice_prompt_compatiblity_version_
                        != null
                        ? this.voice_prompt_compatiblity_version_.asByteArray()
                        : null,
                "voice_prompt_compatiblity_version");
    }

    public CVoicePromptCompatibilityStringSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
