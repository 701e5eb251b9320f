/*
 * Mirrors a native struct of earbud and cc battery cycle fields through JNA and turns it into a
 * map of decoded values. The constructor snapshots native memory into the public fields, and toMap
 * decodes that snapshot. It uses the same enum finders and unsigned conversions as the V2 setting
 * summary, and adds two boolean flags.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.EnumFinder;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatteryCycleV2SettingSummaryType;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * Native layout order for JNA; it differs from the declaration order below, and changing a name,
 * the order or a field type shifts every later offset.
 */
@Structure.FieldOrder({"summary_type_", "device_", "earbud_charge_state_start_", "earbud_charge_state_end_", "summary_reason_", "cc_boot_count_", "cc_timestamp_start_", "cc_timestamp_end_", "duration_", "earbud_soc_start_", "earbud_soc_end_", "earbud_soc_delta_", "earbud_soc_levels_skipped_", "earbud_batt_temp_min_", "earbud_batt_temp_max_", "earbud_voltage_min_", "earbud_voltage_max_", "earbud_time_not_charging_", "cc_lid_open_", "cc_screen_active_", "cc_lid_open_count_", "cc_time_lid_open_"})
public final class CBatteryCycleSummaryViaDockEventPayloadOut extends Structure {
    public int cc_boot_count_;
    // Single-byte flags stored as raw bytes; toMap turns them into Booleans.
    public byte cc_lid_open_;
    // Unlike cc_boot_count_, this count is 16 bits wide, so toMap masks it to 0..65535.
    public short cc_lid_open_count_;
    public byte cc_screen_active_;
    public int cc_time_lid_open_;
    public int cc_timestamp_end_;
    public int cc_timestamp_start_;
    public int device_;
    public int duration_;
    public byte earbud_batt_temp_max_;
    public byte earbud_batt_temp_min_;
    public int earbud_charge_state_end_;
    public int earbud_charge_state_start_;
    public byte earbud_soc_delta_;
    public byte earbud_soc_end_;
    public byte earbud_soc_levels_skipped_;
    public byte earbud_soc_start_;
    public int earbud_time_not_charging_;
    public short earbud_voltage_max_;
    public short earbud_voltage_min_;
    public int summary_reason_;
    public int summary_type_;

    // Copies native memory at the pointer into the fields at once; the map reflects that snapshot,
    // not later native changes.
    public CBatteryCycleSummaryViaDockEventPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    // Returns 22 entries in FieldOrder order, keyed by the field names without the trailing
    // underscore.
    public final Map<String, Object> toMap() {
        Pair simpleName = new Pair("summary_type", BatteryCycleV2SettingSummaryType.Companion.from(this.summary_type_));
        Pair simpleName2 = new Pair("device", BatteryLevelSettingDevice.Companion.from(this.device_));
        // Both earbud charge states share this finder and so decode to the same enum type.
        EnumFinder companion = BatteryCycleSummaryV2SettingChargeStateStart.Companion;
        Pair simpleName3 = new Pair("earbud_charge_state_start", companion.from(this.earbud_charge_state_start_));
        Pair simpleName4 = new Pair("earbud_charge_state_end", companion.from(this.earbud_charge_state_end_));
        Pair simpleName5 = new Pair("summary_reason", BatterySocV2SettingReportReason.Companion.from(this.summary_reason_));
        // The unsigned string round trip keeps the full 32-bit range, so a raw -1 becomes UInt
        // 4294967295.
        Pair simpleName6 = new Pair("cc_boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_boot_count_))));
        Pair simpleName7 = new Pair("cc_timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_start_))));
        Pair simpleName8 = new Pair("cc_timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_end_))));
        Pair simpleName9 = new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_))));
        // The 0xFF mask restores 0..255 before parsing; without it a negative byte would give a
        // string that toUByteOrNull rejects, yielding null.
        Pair simpleName10 = new Pair("earbud_soc_start", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_start_) & 0xFF)));
        Pair simpleName11 = new Pair("earbud_soc_end", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_end_) & 0xFF)));
        Pair simpleName12 = new Pair("earbud_soc_delta", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_delta_) & 0xFF)));
        Pair simpleName13 = new Pair("earbud_soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_levels_skipped_) & 0xFF)));
        // Temperatures stay signed bytes, -128 to 127.
        Pair simpleName14 = new Pair("earbud_batt_temp_min", Byte.valueOf(this.earbud_batt_temp_min_));
        Pair simpleName15 = new Pair("earbud_batt_temp_max", Byte.valueOf(this.earbud_batt_temp_max_));
        // Masked with 0xFFFF so a raw -1 maps to UShort 65535.
        Pair simpleName16 = new Pair("earbud_voltage_min", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_min_) & 0xFFFF)));
        Pair simpleName17 = new Pair("earbud_voltage_max", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_max_) & 0xFFFF)));
        Pair simpleName18 = new Pair("earbud_time_not_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.earbud_time_not_charging_))));
        // Only a byte value of exactly 1 counts as true; 0, 2 or 0xFF all give false.
        Pair simpleName19 = new Pair("cc_lid_open", Boolean.valueOf(this.cc_lid_open_ == 1));
        // The last three entries are built inline here, still in FieldOrder order;
        // cc_screen_active follows the same exact-1 rule as cc_lid_open, and cc_lid_open_count
        // uses the 16-bit mask.
        return MapsKt.mapOf(new Pair[]{simpleName, simpleName2, simpleName3, simpleName4, simpleName5, simpleName6, simpleName7, simpleName8, simpleName9, simpleName10, simpleName11, simpleName12, simpleName13, simpleName14, simpleName15, simpleName16, simpleName17, simpleName18, simpleName19, new Pair("cc_screen_active", Boolean.valueOf(this.cc_screen_active_ == 1)), new Pair("cc_lid_open_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_lid_open_count_) & 0xFFFF))), new Pair("cc_time_lid_open", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_time_lid_open_))))});
    }
}
