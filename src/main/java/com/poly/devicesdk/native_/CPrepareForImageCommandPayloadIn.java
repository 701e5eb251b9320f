/*
 * Reads a native struct holding one byte-array header and hands its bytes, keyed "wfp_header", to
 * ValueUtils.bytesMap.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"wfp_header_"})
public final class CPrepareForImageCommandPayloadIn extends Structure {
    public CByteArray wfp_header_;

    public CPrepareForImageCommandPayloadIn(final Pointer p) {
        super(p);
        // read() populates wfp_header_ from native memory at construction.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return ValueUtils.bytesMap(
                this.wfp_header_ == null ? null : this.wfp_header_.asByteArray(), "wfp_header"
        );
    }
}
