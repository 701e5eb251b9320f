/*
 * Maps a native file-operation command of four ints and a byte-array wrapper onto Java fields, in
 * the order the annotation gives. toMap then builds a five-entry map. The file id and op code
 * become enum values, the offset and length are read as unsigned numbers, and the buffer is copied
 * out as a byte array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CustomerFileOperationCommandOpCode;
import com.poly.devicesdk.enum_.CustomerOperationCommandFileId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"file_id_", "op_code_", "file_offset_", "transfer_length_", "data_"})
public final class CCustomerFileOperationCommandPayloadIn extends Structure {
    public int file_id_;
    public int op_code_;
    // Offset and length are unsigned on the native side; a Java int holds the same 32 bits, so
    // values above 2147483647 appear negative here.
    public int file_offset_;
    public int transfer_length_;
    public CByteArray data_;

    public CCustomerFileOperationCommandPayloadIn(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // Integer.toUnsignedString reads the bits as unsigned, so -1 becomes "4294967295". That
        // string always fits a UInt, so toUIntOrNull yields a value, not null. A null data_ gives
        // a null "data" entry instead of a NullPointerException.
        return MapsKt.mapOf(
            new Pair("file_id", CustomerOperationCommandFileId.Companion.from(this.file_id_)),
            new Pair("op_code", CustomerFileOperationCommandOpCode.Companion.from(this.op_code_)),
            new Pair("file_offset", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.file_offset_)))),
            new Pair("transfer_length", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.transfer_length_)))),
            new Pair("data", this.data_ == null ? null : this.data_.asByteArray())
        );
    }
}
