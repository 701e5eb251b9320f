/*
 * Maps a native struct with one CShortArray of touchpad data and returns its contents as a short
 * array under the key "counts_and_lta".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"counts_and_lta_"})
public final class CTouchpadRawDataEventPayloadOut extends Structure {
    public CShortArray counts_and_lta_;

    public CTouchpadRawDataEventPayloadOut(final Pointer pointer) {
        super(pointer);
        // read() populates counts_and_lta_; it is null until then.
        read();
    }

    public final Map<String, Object> toMap() {
        final CShortArray counts_and_lta_ = this.counts_and_lta_;
        // A null array field puts null into the single-entry map; the shorts are passed on as
        // signed values with no masking.
        return Collections.singletonMap("counts_and_lta", counts_and_lta_ != null ? counts_and_lta_.asShortArray() : null);
    }
}
