/*
 * Reads a native raw data command byte array and hands it to ValueUtils.bytesMap under the key
 * "raw_data_command".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"raw_data_command_"})
public final class CRawDataCommandPayloadOut extends Structure {
    public CByteArray raw_data_command_;

    public CRawDataCommandPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null raw_data_command_ is passed on as null instead of calling asByteArray on it.
        return ValueUtils.bytesMap(raw_data_command_ != null ? raw_data_command_.asByteArray() : null, "raw_data_command");
    }
}
