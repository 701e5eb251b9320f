/*
 * Reads a native Bluetooth address, split into a 16-bit nap, 8-bit uap and 32-bit lap, from a
 * pointer, and toMap returns the three parts as UShort, UByte and UInt.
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

@FieldOrder({"nap_", "uap_", "lap_"})
public final class CBluetoothAddressSettingPayloadOut extends Structure {
    public CBluetoothAddressSettingPayloadOut(Pointer p) {
        super(p);
        this.read();
    }

    public short nap_;
    public byte uap_;
    public int lap_;

    public final  Map<String, Object> toMap() {
        // For example, a helper result of -1 for lap turns into UInt 4294967295, not a negative
        // number.
        return MapsKt.mapOf(new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_) & 0xFFFF))),
            new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_) & 0xFF))),
            new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_)))));
    }
}
