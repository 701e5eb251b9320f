/*
 * Reads a battery setting reply and turns it into a six-entry map. The reply holds a device byte,
 * a charge-level code, two unsigned byte counts and two flags.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatterySettingChargeLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"device_", "charge_level_", "level_", "num_levels_", "charging_", "docked_"})
public final class CDeviceBatteryLevelSettingPayloadOut extends Structure {
    public int charge_level_;
    public byte charging_;
    // The event payload has an int device field; here device is a single byte and reaches the map
    // as an unsigned number, not an enum.
    public byte device_;
    public byte docked_;
    public byte level_;
    public byte num_levels_;

    public CDeviceBatteryLevelSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Bytes are masked to 0..255, e.g. -1 becomes 255. The flags are true only when they equal
        // 1.
        return MapsKt.mapOf(new Pair("device", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.device_) & 0xFF))), new Pair("charge_level", BatterySettingChargeLevel.Companion.from(this.charge_level_)), new Pair("level", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.level_) & 0xFF))), new Pair("num_levels", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.num_levels_) & 0xFF))), new Pair("charging", this.charging_ == 1), new Pair("docked", this.docked_ == 1));
    }
}
