/*
 * Reads a native block-size setting of two 16-bit fields from a pointer and returns them as
 * unsigned shorts from toMap.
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

@FieldOrder({"maximum_block_size_", "alignment_"})
public final class CBlockSizeSettingPayloadOut extends Structure {
    // The fields are filled once, here; a later change in native memory needs another read().
    public CBlockSizeSettingPayloadOut(Pointer p) {
        super(p);
        this.read();
    }

    public short maximum_block_size_;
    public short alignment_;

    public final  Map<String, Object> toMap() {
        // Each masked value lies in 0..65535, so toUShortOrNull always parses it and neither entry
        // is null.
        return MapsKt.mapOf(new Pair("maximum_block_size", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.maximum_block_size_) & 0xFFFF))),
            new Pair("alignment", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.alignment_) & 0xFFFF))));
    }
}
