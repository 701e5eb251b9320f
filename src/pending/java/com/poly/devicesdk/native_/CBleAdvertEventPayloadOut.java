package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Both the current and permanent addresses are split into Bluetooth NAP (16-bit), UAP (8-bit) and
 * LAP (24-bit, held in an int) parts. The order list fixes their native offsets.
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
        UnsignedByteValue eventType = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.event_type_));
        UnsignedShortValue currentNap = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.current_nap_));
        UnsignedByteValue currentUap = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.current_uap_));
        // The LAP uses only 24 bits, so its unsigned value stays below 16777216.
        UnsignedIntValue currentLap = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.current_lap_));
        UnsignedShortValue permanentNap = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.permanent_nap_));
        UnsignedByteValue permanentUap = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.permanent_uap_));
        UnsignedIntValue permanentLap = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.permanent_lap_));
        // Converted like the other unsigned bytes, so a raw 0xC4 is reported as 196.
        UnsignedByteValue rssi = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.rssi_));
        CByteArray cByteArray = this.advertising_data_;
        // A null advertising-data wrapper gives a null entry, not an empty array.
        return PairsToMap.of(new NamedValue("event_type", eventType), new NamedValue("current_nap", currentNap), new NamedValue("current_uap", currentUap), new NamedValue("current_lap", currentLap), new NamedValue("permanent_nap", permanentNap), new NamedValue("permanent_uap", permanentUap), new NamedValue("permanent_lap", permanentLap), new NamedValue("rssi", rssi), new NamedValue("advertising_data", cByteArray != null ? cByteArray.asByteArray() : null));
    }
}
