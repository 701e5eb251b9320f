/*
 * Reads the data field of a manufacturing test message command, a native CByteArray, and passes
 * its Java byte array to ValueUtils.bytesMap under the key data.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"data_"})
public final class CManufacturingTestMessageCommandPayloadIn extends Structure {
    public CByteArray data_;

    public CManufacturingTestMessageCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        final CByteArray data_ = this.data_;
        // When data_ was not filled, null is passed in place of the bytes and asByteArray is not
        // called.
        return ValueUtils.bytesMap(data_ != null ? data_.asByteArray() : null, "data");
    }
}
