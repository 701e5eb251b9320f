/*
 * Reads a native BLE advert-filter command payload from a pointer into Java fields at
 * construction, and toMap turns those signed fields into a map keyed by each field name minus its
 * trailing underscore.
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

/**
 * JNA reads memory in this listed order, so it must match the native struct layout.
 */
@FieldOrder({"advertfilter_", "rssi_", "nap_", "uap_", "lap_"})
public final class CBleAdvertFilterCommandPayloadIn extends Structure {
    public CBleAdvertFilterCommandPayloadIn(Pointer p) {
        super(p);
        this.read();
    }

    public int advertfilter_;
    public byte rssi_;
    public short nap_;
    public byte uap_;
    public int lap_;

    public final  Map<String, Object> toMap() {
        // Masking with 0xFF keeps rssi and uap in 0..255, so a helper result of -56 becomes UByte
        // 200.
        return MapsKt.mapOf(new Pair("advertfilter", BleAdvertFilterCommandAdvertfilter.Companion.from(this.advertfilter_)),
            new Pair("rssi", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.rssi_) & 0xFF))),
            new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_) & 0xFFFF))),
            new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_) & 0xFF))),
            new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_)))));
    }
}
