/*
 * Reads a native Bluetooth add-pairing command payload from a pointer and converts it in toMap,
 * mapping the offset, address parts and key type to unsigned numbers, persist to a Boolean and the
 * link key through CShortArray.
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

@FieldOrder({"connection_offset_", "persist_", "nap_", "uap_", "lap_", "link_key_type_", "link_key_"})
public final class CBluetoothAddPairingCommandPayloadIn extends Structure {
    public CBluetoothAddPairingCommandPayloadIn(Pointer p) {
        super(p);
        this.read();
    }

    public short connection_offset_;
    public byte persist_;
    public short nap_;
    public byte uap_;
    public int lap_;
    public short link_key_type_;
    // toMap checks this for null and then stores null under link_key instead of calling
    // asShortArray.
    public CShortArray link_key_;

    public final  Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.connection_offset_) & 0xFFFF))),
            new Pair("persist", Boolean.valueOf(!(this.persist_ != (byte)1))),
            new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_) & 0xFFFF))),
            new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_) & 0xFF))),
            new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_)))),
            new Pair("link_key_type", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.link_key_type_) & 0xFFFF))),
            new Pair("link_key", (this.link_key_ != null ? this.link_key_.asShortArray() : null)));
    }
}
