/*
 * Reads a native manufacturing-test command payload, one byte-array field, from a pointer and
 * exposes its bytes through ValueUtils.bytesMap under the key "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder("data_")
public final class CManufacturingTestMessageCommandPayloadOut extends Structure {
    public CByteArray data_;

    public CManufacturingTestMessageCommandPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // When the field is null, asByteArray is skipped and bytesMap receives null instead.
        return ValueUtils.bytesMap(data_ != null ? data_.asByteArray() : null, "data");
    }
}
