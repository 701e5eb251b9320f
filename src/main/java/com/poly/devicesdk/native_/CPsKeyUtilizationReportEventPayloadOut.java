/*
 * Reads a four-field native utilization report: one 16-bit key, two 8-bit counts and one 16-bit
 * count. toMap turns each field into an unsigned Kotlin value in a read-only map that keeps
 * FieldOrder order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays out fields in this order, so it must match the native struct or every later field reads
 * wrong bytes.
 */
@Structure.FieldOrder({"pskey_", "ps_store_count_", "ps_store_size_", "ps_retrieve_count_"})
public final class CPsKeyUtilizationReportEventPayloadOut extends Structure {
    public short pskey_;
    // As a signed Java byte, a native 200 is held as -56 until toMap masks it.
    public byte ps_store_count_;
    public byte ps_store_size_;
    public short ps_retrieve_count_;

    public CPsKeyUtilizationReportEventPayloadOut(final Pointer p) {
        super(p);
        // read() fills all four fields at once from the pointer.
        this.read();
    }

    public final Map<String , Object> toMap() {
        return MapsKt.mapOf(
            new Pair("pskey", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.pskey_) & 0xFFFF))),
            new Pair("ps_store_count", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.ps_store_count_) & 0xFF))),
            new Pair("ps_store_size", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.ps_store_size_) & 0xFF))),
            new Pair("ps_retrieve_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.ps_retrieve_count_) & 0xFFFF)))
        );
    }
}
