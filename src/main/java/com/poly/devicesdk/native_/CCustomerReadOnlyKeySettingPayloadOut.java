/*
 * Reads a native payload whose only field is a byte-array wrapper of read-only data. It hands the
 * bytes, or null when the wrapper is absent, to ValueUtils.bytesMap under "read_only_data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"read_only_data_"})
public final class CCustomerReadOnlyKeySettingPayloadOut extends Structure {
    public CByteArray read_only_data_;

    public CCustomerReadOnlyKeySettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        return ValueUtils.bytesMap(this.read_only_data_ == null ? null : this.read_only_data_.asByteArray(), "read_only_data");
    }
}
