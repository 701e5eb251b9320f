package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import op.NamedValue;
import op.UnsignedByteValue;
import op.UnsignedIntValue;
import op.UnsignedShortValue;
import app.collections.PairsToMap;

/**
 * This must match the native field order, with productname_ last.
 */
@FieldOrder({"connection_offset_", "target_", "nap_", "uap_", "lap_", "productname_"})
public final class CBluetoothAddProductionPairingSettingPayloadOut extends Structure {
    public CBluetoothAddProductionPairingSettingPayloadOut(Pointer p) {
        super(p);
        // Fills the fields from p; without it toMap would report zeros and a null productname.
        this.read();
    }

    public short connection_offset_;
    public int target_;
    public short nap_;
    public byte uap_;
    public int lap_;
    public CShortArray productname_;

    public final  Map<String, Object> toMap() {
        // Unsigned widening applies to connection_offset, nap, uap and lap, so a
        // connection_offset_ of (short)0xFFFF reports 65535. productname is null when productname_
        // is null.
        return PairsToMap.of
            (new NamedValue("connection_offset", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.connection_offset_))),
            new NamedValue("target", BluetoothAddProductionPairingCommandTarget.Companion.from(this.target_)),
            new NamedValue("nap", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_))),
            new NamedValue("uap", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_))),
            new NamedValue("lap", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_))),
            new NamedValue("productname", (this.productname_ != null ? this.productname_.asString() : null)));
    }
}
