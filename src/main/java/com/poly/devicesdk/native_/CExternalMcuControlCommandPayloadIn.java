/*
 * Reads a native external MCU control command, an int operation and a byte-array input, and
 * converts it into an ordered map of operation and input_data.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ExternalMcuControlCommandOperation;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"operation_", "input_data_"})
public final class CExternalMcuControlCommandPayloadIn extends Structure {

    public int operation_;
    public CByteArray input_data_;

    public CExternalMcuControlCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // mapOf keeps the pair order; a null input_data_ field maps to a null value instead of
        // throwing.
        return MapsKt.mapOf(
                new Pair("operation", ExternalMcuControlCommandOperation.Companion.from(operation_)),
                new Pair("input_data", input_data_ != null ? input_data_.asByteArray() : null)
        );
    }

}
