package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

/**
 * Build code stored as raw bytes in one field. The declared order must match the native layout.
 */
@Structure.FieldOrder({
    "build_code_"
})
public final class CTattooBuildCodeSettingPayloadOut extends Structure {

    public CByteArray build_code_;

    public CTattooBuildCodeSettingPayloadOut(Pointer m) {
        super(m);
        read();
    }

    /**
     * Converts the fields of the struct into map representation of the same data.
     *
     * @return a representation of data in the structure as a {@link Map} listing keys and their associated values.
     */
    public final Map<String, Object> toMap() {
        final byte[] data = build_code_ != null ? build_code_.asByteArray() : null;
        // No bytes are trimmed before decoding, so NUL padding from the device remains in the
        // result. Null stays null.
        return Collections.singletonMap("build_code", data != null ? new String(data, Charsets.UTF_8) : null);
    }
}
