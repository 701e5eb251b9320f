package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import op.NamedValue;
import op.UnsignedShortValue;
import app.collections.PairsToMap;

/**
 * These are two 16-bit values laid out natively in this order.
 */
@FieldOrder({"maximum_block_size_", "alignment_"})
public final class CBlockSizeSettingPayloadOut extends Structure {
    public CBlockSizeSettingPayloadOut(Pointer p) {
        super(p);
        // Loads both fields from the memory at p.
        this.read();
    }

    public short maximum_block_size_;
    public short alignment_;

    public final  Map<String, Object> toMap() {
        // A value of (short)0x8000 reports 32768, not -32768, after unsigned widening.
        return PairsToMap.of
            (new NamedValue("maximum_block_size", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.maximum_block_size_))),
            new NamedValue("alignment", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.alignment_))));
    }
}
