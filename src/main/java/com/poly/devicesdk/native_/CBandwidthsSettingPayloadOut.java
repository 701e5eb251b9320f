/*
 * Exposes a native struct holding a CByteArray field as a map under the key bandwidths, built by
 * ValueUtils.bytesMap.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({
        "bandwidths_"
})
public final class CBandwidthsSettingPayloadOut extends Structure {
    public CByteArray bandwidths_;

    public CBandwidthsSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null field is passed on as a null byte array instead of being dereferenced.
        CByteArray bandwidths_ = this.bandwidths_;
        return ValueUtils.bytesMap(bandwidths_ != null ? bandwidths_.asByteArray() : null, "bandwidths");
    }
}
