/*
 * Reads a battery event payload and turns it into a six-entry map in field order. The payload
 * holds two enum codes, two unsigned byte counts and two byte flags.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySettingChargeLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * Native layout follows this list, so device_ and charge_level_ come first as ints, followed by
 * four bytes.
 */
@Structure.FieldOrder({"device_", "charge_level_", "level_", "num_levels_", "charging_", "docked_"})
public final class CDeviceBatteryLevelEventPayloadOut extends Structure {
    public int charge_level_;
    public byte charging_;
    public int device_;
    public byte docked_;
    public byte level_;
    public byte num_levels_;

    public CDeviceBatteryLevelEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // level and num_levels are masked to 0..255 before parsing. charging and docked are true
        // only for the byte 1, so 2 reads as false.
        return MapsKt.mapOf(new Pair("device", BatteryLevelSettingDevice.Companion.from(this.device_)), new Pair("charge_level", BatterySettingChargeLevel.Companion.from(this.charge_level_)), new Pair("level", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.level_) & 0xFF))), new Pair("num_levels", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.num_levels_) & 0xFF))), new Pair("charging", this.charging_ == 1), new Pair("docked", this.docked_ == 1));
    }
}
