package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ExternalMcuControlCommandOperation;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import types.NamedValue;

import app.collections.PairsToMap;

/**
 * Offsets follow this order, so it must match the native command struct.
 */
@FieldOrder({"operation_", "input_data_"})
public final class CExternalMcuControlCommandPayloadIn extends Structure {

    public int operation_;
    public CByteArray input_data_;

    public CExternalMcuControlCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null input_data_ maps to a null entry; otherwise asByteArray supplies the value.
        return PairsToMap.mapOf(
                new NamedValue("operation", ExternalMcuControlCommandOperation.Companion.from(operation_)),
                new NamedValue("input_data", input_data_ != null ? input_data_.asByteArray() : null)
        );
    }

}
