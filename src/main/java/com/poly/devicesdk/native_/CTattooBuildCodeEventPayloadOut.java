package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import kotlin.text.Charsets;

/**
 * Single byte-array field holding the build code. The order must match the native struct.
 */
@Structure.FieldOrder({
    "build_code_"
})
public final class CTattooBuildCodeEventPayloadOut extends Structure {

    public CByteArray build_code_;

    public CTattooBuildCodeEventPayloadOut(Pointer m) {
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
        // The whole array is decoded as UTF-8, trailing zero bytes included. A null array maps to
        // a null string.
        return Collections.singletonMap("build_code", data != null ? new String(data, Charsets.UTF_8) : null);
    }
}
