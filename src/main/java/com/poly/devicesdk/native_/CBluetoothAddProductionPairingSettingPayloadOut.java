/*
 * Reads the native production-pairing setting output from a pointer: connection offset, target,
 * one address as nap, uap and lap, and a product name. toMap converts the offset and address parts
 * to unsigned numbers, target to its enum and the name to a string.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@FieldOrder({"connection_offset_", "target_", "nap_", "uap_", "lap_", "productname_"})
public final class CBluetoothAddProductionPairingSettingPayloadOut extends Structure {
    public CBluetoothAddProductionPairingSettingPayloadOut(Pointer p) {
        super(p);
        this.read();
    }

    public short connection_offset_;
    public int target_;
    public short nap_;
    public byte uap_;
    public int lap_;
    // toMap tests this for null and maps a null reference to a null productname entry.
    public CShortArray productname_;

    public final  Map<String, Object> toMap() {
        // The masks keep each value inside its unsigned target range, so these parses do not fail.
        return MapsKt.mapOf(new Pair("connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.connection_offset_) & 0xFFFF))),
            new Pair("target", BluetoothAddProductionPairingCommandTarget.Companion.from(this.target_)),
            new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_) & 0xFFFF))),
            new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_) & 0xFF))),
            new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_)))),
            new Pair("productname", (this.productname_ != null ? this.productname_.asString() : null)));
    }
}
