/*
 * Holds one native battery state-of-charge report record in Java fields and turns it into a
 * string-keyed map for callers. The constructor binds the structure to native memory at a given
 * pointer and copies the bytes in at once, so the fields are filled before toMap runs. toMap
 * converts each field: integer codes become enum values through companion lookups, unsigned
 * counters become Kotlin unsigned types, two flag bytes become booleans, and the temperature bytes
 * pass through as signed bytes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySettingChargeLevel;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingChargerType;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays out native memory in this listed order, not in the alphabetical order the fields are
 * declared in. Every name here must match a public field, and the sequence must match the native
 * record. Reordering, renaming or changing a field's Java width (byte 1, short 2, int 4 bytes)
 * shifts every later offset and corrupts the values read.
 */
@Structure.FieldOrder({"device_", "charge_state_start_", "charge_state_end_", "report_reason_", "boot_count_", "timestamp_start_", "timestamp_end_", "duration_", "soc_", "prev_soc_", "soc_levels_skipped_", "soc_internal_", "charge_level_", "batt_temp_", "batt_temp_min_", "batt_temp_max_", "voltage_", "voltage_min_", "voltage_max_", "charger_type_", "time_not_charging_", "time_lid_open_", "time_screen_active_", "right_bud_time_docked_", "right_bud_time_charging_", "right_bud_socs_charged_", "right_bud_socs_skipped_", "right_bud_docked_count_", "left_bud_time_docked_", "left_bud_time_charging_", "left_bud_socs_charged_", "left_bud_socs_skipped_", "left_bud_docked_count_", "earbud_power_off_count_", "cc_lid_open_", "cc_lid_open_count_", "cc_screen_active_"})
public final class CBatterySocReportCcEventPayloadOut extends Structure {
    // Signed byte: toMap passes the three temperature bytes through unmasked, so a raw 0xF6 shows
    // up as -10 rather than 246.
    public byte batt_temp_;
    public byte batt_temp_max_;
    public byte batt_temp_min_;
    // toMap renders this through fromNativeUnsignedInt and Integer.toUnsignedString, so a result
    // of -1 reaches the map as the UInt 4294967295.
    public int boot_count_;
    // Flag byte: toMap reports true only when it equals exactly 1, so 0, 2 or 255 all give false.
    public byte cc_lid_open_;
    // Reported as unsigned 16-bit: toMap masks the fromNativeUnsignedShort result with 0xFFFF, so
    // -1 becomes the UShort 65535.
    public short cc_lid_open_count_;
    public byte cc_screen_active_;
    public int charge_level_;
    // Start and end charge states both go through the BatteryCycleSummaryV2SettingChargeStateStart
    // lookup, so they share one set of values.
    public int charge_state_end_;
    public int charge_state_start_;
    public int charger_type_;
    public int device_;
    public int duration_;
    public short earbud_power_off_count_;
    public short left_bud_docked_count_;
    public short left_bud_socs_charged_;
    public short left_bud_socs_skipped_;
    public int left_bud_time_charging_;
    public int left_bud_time_docked_;
    public byte prev_soc_;
    public int report_reason_;
    public short right_bud_docked_count_;
    public short right_bud_socs_charged_;
    public short right_bud_socs_skipped_;
    public int right_bud_time_charging_;
    public int right_bud_time_docked_;
    // Reported as unsigned 8-bit: toMap masks with 0xFF, so a byte holding -56 becomes the UByte
    // 200.
    public byte soc_;
    public byte soc_internal_;
    public byte soc_levels_skipped_;
    public int time_lid_open_;
    public int time_not_charging_;
    public int time_screen_active_;
    public int timestamp_end_;
    public int timestamp_start_;
    public short voltage_;
    public short voltage_max_;
    public short voltage_min_;

    // The pointer must reference native memory at least as large as the layout above, valid for
    // the duration of this call.
    public CBatterySocReportCcEventPayloadOut(Pointer pointer) {
        super(pointer);
        // Copies the native bytes into the fields now. Later changes to that memory are not seen
        // until read is called again.
        super.read();
    }

    // Builds a new map on each call, keyed by the field names without their trailing underscore.
    // Kotlin's mapOf keeps insertion order, so keys follow the FieldOrder sequence.
    public final Map<String, Object> toMap() {
        // Each unsigned value is parsed from a decimal string. Integer.toUnsignedString and the
        // masked Integer.toString only produce digits within the target range, so the OrNull
        // parsers yield a value here.
        return MapsKt.mapOf(new Pair[]{new Pair("device", BatteryLevelSettingDevice.Companion.from(this.device_)), new Pair("charge_state_start", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_start_)), new Pair("charge_state_end", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_end_)), new Pair("report_reason", BatterySocV2SettingReportReason.Companion.from(this.report_reason_)), new Pair("boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.boot_count_)))), new Pair("timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_)))), new Pair("timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_)))), new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)))), new Pair("soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_) & 0xFF))), new Pair("prev_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.prev_soc_) & 0xFF))), new Pair("soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_) & 0xFF))), new Pair("soc_internal", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_internal_) & 0xFF))), new Pair("charge_level", BatterySettingChargeLevel.Companion.from(this.charge_level_)), new Pair("batt_temp", this.batt_temp_), new Pair("batt_temp_min", this.batt_temp_min_), new Pair("batt_temp_max", this.batt_temp_max_), new Pair("voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_) & 0xFFFF))), new Pair("voltage_min", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_min_) & 0xFFFF))), new Pair("voltage_max", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_max_) & 0xFFFF))), new Pair("charger_type", BatterySocReportV2SettingChargerType.Companion.from(this.charger_type_)), new Pair("time_not_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_)))), new Pair("time_lid_open", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_lid_open_)))), new Pair("time_screen_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_screen_active_)))), new Pair("right_bud_time_docked", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.right_bud_time_docked_)))), new Pair("right_bud_time_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.right_bud_time_charging_)))), new Pair("right_bud_socs_charged", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_socs_charged_) & 0xFFFF))), new Pair("right_bud_socs_skipped", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_socs_skipped_) & 0xFFFF))), new Pair("right_bud_docked_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_docked_count_) & 0xFFFF))), new Pair("left_bud_time_docked", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.left_bud_time_docked_)))), new Pair("left_bud_time_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.left_bud_time_charging_)))), new Pair("left_bud_socs_charged", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_socs_charged_) & 0xFFFF))), new Pair("left_bud_socs_skipped", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_socs_skipped_) & 0xFFFF))), new Pair("left_bud_docked_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_docked_count_) & 0xFFFF))), new Pair("earbud_power_off_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_power_off_count_) & 0xFFFF))), new Pair("cc_lid_open", Boolean.valueOf(this.cc_lid_open_ == 1)), new Pair("cc_lid_open_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_lid_open_count_) & 0xFFFF))), new Pair("cc_screen_active", Boolean.valueOf(this.cc_screen_active_ == 1))});
    }
}
