/*
 * Reads a native BLE advertisement event and returns its nine fields as a map in native field
 * order. The numeric fields are turned into Kotlin unsigned types by masking and reparsing.
 * advertising_data_ is exposed as a byte array, or null when the field is null. The constructor
 * reads the struct immediately, so toMap reflects memory as it was at construction.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.UShort;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * Layout mixes bytes, shorts, ints and an array struct. JNA pads between them according to this
 * order, so the order must match the native definition exactly.
 */
@Structure.FieldOrder({"event_type_", "current_nap_", "current_uap_", "current_lap_", "permanent_nap_", "permanent_uap_", "permanent_lap_", "rssi_", "advertising_data_"})
public final class CBleAdvertEventPayloadOut extends Structure {
    public CByteArray advertising_data_;
    public int current_lap_;
    public short current_nap_;
    public byte current_uap_;
    public byte event_type_;
    public int permanent_lap_;
    public short permanent_nap_;
    public byte permanent_uap_;
    public byte rssi_;

    public CBleAdvertEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The & 0xFF mask keeps the string in 0..255, so eventType and the other UByte values are
        // never null.
        UByte eventType = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.event_type_) & 0xFF));
        UShort currentNap = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.current_nap_) & 0xFFFF));
        UByte currentUap = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.current_uap_) & 0xFF));
        // The lap fields use toUnsignedString, so a stored int -1 becomes UInt 4294967295 instead
        // of failing to parse.
        UInt currentLap = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.current_lap_)));
        UShort permanentNap = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.permanent_nap_) & 0xFFFF));
        UByte permanentUap = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.permanent_uap_) & 0xFF));
        UInt permanentLap = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.permanent_lap_)));
        // rssi is reported unsigned like the other bytes, so a stored 0xC4 appears as 196 rather
        // than -60.
        UByte rssi = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.rssi_) & 0xFF));
        CByteArray cByteArray = this.advertising_data_;
        // The pairs follow the FieldOrder sequence. The advertising_data value is a byte array
        // from asByteArray, or null when advertising_data_ is null.
        return MapsKt.mapOf(new Pair("event_type", eventType), new Pair("current_nap", currentNap), new Pair("current_uap", currentUap), new Pair("current_lap", currentLap), new Pair("permanent_nap", permanentNap), new Pair("permanent_uap", permanentUap), new Pair("permanent_lap", permanentLap), new Pair("rssi", rssi), new Pair("advertising_data", cByteArray != null ? cByteArray.asByteArray() : null));
    }
}
