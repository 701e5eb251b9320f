/*
 * Copies a native BLE advert-filter event payload into Java fields when built over a pointer, and
 * toMap then exposes it as a map of an advertfilter enum value plus unsigned rssi, nap, uap and
 * lap.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BleAdvertFilterCommandAdvertfilter;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@FieldOrder({"advertfilter_", "rssi_", "nap_", "uap_", "lap_"})
public final class CBleAdvertFilterEventPayloadOut extends Structure {
    // read() must follow super(p) so the fields hold the native values before toMap is called.
    public CBleAdvertFilterEventPayloadOut(Pointer p) {
        super(p);
        this.read();
    }

    public int advertfilter_;
    public byte rssi_;
    public short nap_;
    public byte uap_;
    public int lap_;

    public final  Map<String, Object> toMap() {
        // lap goes through Integer.toUnsignedString, so a helper result of -1 becomes "4294967295"
        // and parses to the largest UInt.
        return MapsKt.mapOf(new Pair("advertfilter", BleAdvertFilterCommandAdvertfilter.Companion.from(this.advertfilter_)),
            new Pair("rssi", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.rssi_) & 0xFF))),
            new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_) & 0xFFFF))),
            new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_) & 0xFF))),
            new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_)))));
    }
}
