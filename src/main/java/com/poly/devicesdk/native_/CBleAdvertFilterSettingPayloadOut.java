/*
 * Holds a BLE advert-filter setting payload read from native memory at a pointer, with the same
 * five fields as the command and event forms and the same map conversion in toMap.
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
 * These names must equal the Java field names exactly, and this order, not the declaration order
 * below, sets the native layout.
 */
@FieldOrder({"advertfilter_", "rssi_", "nap_", "uap_", "lap_"})
public final class CBleAdvertFilterSettingPayloadOut extends Structure {
    public CBleAdvertFilterSettingPayloadOut(Pointer p) {
        super(p);
        this.read();
    }

    public int advertfilter_;
    public byte rssi_;
    public short nap_;
    public byte uap_;
    public int lap_;

    public final  Map<String, Object> toMap() {
        // nap is masked with 0xFFFF, so a helper result of -1 gives UShort 65535 rather than a
        // parse failure.
        return MapsKt.mapOf(new Pair("advertfilter", BleAdvertFilterCommandAdvertfilter.Companion.from(this.advertfilter_)),
            new Pair("rssi", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.rssi_) & 0xFF))),
            new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_) & 0xFFFF))),
            new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_) & 0xFF))),
            new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_)))));
    }
}
