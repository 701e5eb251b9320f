/*
 * Reads a native struct holding one CByteArray of tone levels and returns them through
 * ValueUtils.bytesMap under "tone_levels".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"tone_levels_"})
public final class CToneControlsSettingPayloadOut extends Structure {
    public CByteArray tone_levels_;

    public CToneControlsSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        // Filling fields here means tone_levels_ points at the array descriptor as it stood at
        // construction.
        read();
    }

    public final Map<String, Object> toMap() {
        final CByteArray tone_levels_ = this.tone_levels_;
        // A null tone_levels_ passes null to bytesMap rather than an empty array.
        return ValueUtils.bytesMap(tone_levels_ != null ? tone_levels_.asByteArray() : null, "tone_levels");
    }
}
