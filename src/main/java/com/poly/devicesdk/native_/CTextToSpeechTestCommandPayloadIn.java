/*
 * Maps a native struct holding one CShortArray and exposes its content as a string under the key
 * "text".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"text_"})
public final class CTextToSpeechTestCommandPayloadIn extends Structure {
    public CShortArray text_;

    public CTextToSpeechTestCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        // read() populates text_ from native memory; before this call the field is null.
        read();
    }

    public final Map<String, Object> toMap() {
        final CShortArray text_ = this.text_;
        // A null text_ puts a null value under "text"; singletonMap accepts null values, and the
        // returned map cannot be modified.
        return Collections.singletonMap("text", text_ != null ? text_.asString() : null);
    }
}
