/*
 * Reads the build code of a setting, a single byte-array wrapper in native memory, and decodes it
 * as UTF-8 text under "build_code".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

@Structure.FieldOrder({"build_code_"})
public final class CDTopHeadsetTattooBuildCodeSettingPayloadOut extends Structure {
    public CByteArray build_code_;

    public CDTopHeadsetTattooBuildCodeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Both null checks come before decoding, so a missing wrapper or array gives null. Other
        // bytes are decoded as UTF-8, with invalid sequences replaced.
        return Collections.singletonMap(
            "build_code",
            this.build_code_ == null || this.build_code_.asByteArray() == null ?
                null :
                new String(this.build_code_.asByteArray(), Charsets.UTF_8)
        );
    }
}
