/*
 * Reads a native external MCU control event of two bytes, the operation and its result, and
 * exposes both as unsigned-byte values in a map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@FieldOrder({"operation_", "operation_result_"})
public final class CExternalMcuControlEventPayloadOut extends Structure {

    public byte operation_;
    public byte operation_result_;

    public CExternalMcuControlEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Both bytes take the same route: fromNativeUnsignedByte, then & 0xFF to keep 0..255, then
        // a decimal string, then toUByteOrNull, which cannot return null for that range.
        return MapsKt.mapOf(
                new Pair("operation", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(operation_) & 0xFF))),
                new Pair("operation_result", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(operation_result_) & 0xFF)))
        );
    }

}
