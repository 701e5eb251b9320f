package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatteryCycleV2SettingSummaryType;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingChargerType;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedByteValue;
import types.UnsignedIntValue;
import types.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * This order must match the native struct exactly. JNA lays out fields in this sequence, so
 * moving, adding or retyping one shifts every later offset.
 */
@Structure.FieldOrder({
        "summary_type_",
        "device_",
        "charge_state_start_",
        "charge_state_end_",
        "summary_reason_",
        "boot_count_",
        "timestamp_start_",
        "timestamp_end_",
        "duration_",
        "soc_start_",
        "soc_end_",
        "soc_delta_",
        "soc_levels_skipped_",
        "soc_internal_max_",
        "batt_temp_min_",
        "batt_temp_max_",
        "voltage_min_",
        "voltage_max_",
        "charger_type_",
        "time_not_charging_",
        "time_lid_open_",
        "time_screen_active_",
        "right_bud_time_docked_",
        "right_bud_time_charging_",
        "right_bud_socs_charged_",
        "right_bud_socs_skipped_",
        "right_bud_docked_count_",
        "left_bud_time_docked_",
        "left_bud_time_charging_",
        "left_bud_socs_charged_",
        "left_bud_socs_skipped_",
        "left_bud_docked_count_"
})
public final class CBatteryCycleSummaryCcEventPayloadOut extends Structure {
    public int summary_type_;
    public int device_;
    public int charge_state_start_;
    public int charge_state_end_;
    public int summary_reason_;
    public int boot_count_;
    public int timestamp_start_;
    public int timestamp_end_;
    public int duration_;
    // Seven single-byte fields follow nine 4-byte ints and occupy offsets 36 through 42 under
    // natural alignment.
    public byte soc_start_;
    public byte soc_end_;
    public byte soc_delta_;
    public byte soc_levels_skipped_;
    public byte soc_internal_max_;
    // The temperatures are the only fields passed on signed in toMap, so a raw byte 0xF6 is
    // reported as -10.
    public byte batt_temp_min_;
    public byte batt_temp_max_;
    // Under natural alignment one padding byte precedes this short. That puts voltage_min_ at 44,
    // voltage_max_ at 46 and charger_type_ at 48.
    public short voltage_min_;
    public short voltage_max_;
    public int charger_type_;
    public int time_not_charging_;
    public int time_lid_open_;
    public int time_screen_active_;
    public int right_bud_time_docked_;
    public int right_bud_time_charging_;
    // The three right-bud shorts sit at 72, 74 and 76. Two padding bytes follow, so
    // left_bud_time_docked_ starts at 80 and the struct totals 96 bytes.
    public short right_bud_socs_charged_;
    public short right_bud_socs_skipped_;
    public short right_bud_docked_count_;
    public int left_bud_time_docked_;
    public int left_bud_time_charging_;
    public short left_bud_socs_charged_;
    public short left_bud_socs_skipped_;
    public short left_bud_docked_count_;

    // Fields are filled from the native pointer at construction. Without read() every value would
    // stay zero.
    public CBatteryCycleSummaryCcEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Enum-typed ints are decoded by each enum's from(). Counts, times, SOC bytes and voltages
        // are converted as unsigned first, e.g. a soc byte of 0xC8 becomes 200 rather than -56.
        // charge_state_end_ is decoded with the same enum type as charge_state_start_.
        return PairsToMap.of(new NamedValue[]{
                new NamedValue("summary_type", BatteryCycleV2SettingSummaryType.Companion.from(summary_type_)),
                new NamedValue("device", BatteryLevelSettingDevice.Companion.from(device_)),
                new NamedValue("charge_state_start", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(charge_state_start_)),
                new NamedValue("charge_state_end", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(charge_state_end_)),
                new NamedValue("summary_reason", BatterySocV2SettingReportReason.Companion.from(summary_reason_)),
                new NamedValue("boot_count", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(boot_count_))),
                new NamedValue("timestamp_start", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_start_))),
                new NamedValue("timestamp_end", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_end_))),
                new NamedValue("duration", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(duration_))),
                new NamedValue("soc_start", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_start_))),
                new NamedValue("soc_end", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_end_))),
                new NamedValue("soc_delta", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_delta_))),
                new NamedValue("soc_levels_skipped", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_levels_skipped_))),
                new NamedValue("soc_internal_max", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_internal_max_))),
                new NamedValue("batt_temp_min", Byte.valueOf(batt_temp_min_)),
                new NamedValue("batt_temp_max", Byte.valueOf(batt_temp_max_)),
                new NamedValue("voltage_min", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_min_))),
                new NamedValue("voltage_max", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_max_))),
                new NamedValue("charger_type", BatterySocReportV2SettingChargerType.Companion.from(charger_type_)),
                new NamedValue("time_not_charging", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_not_charging_))),
                new NamedValue("time_lid_open", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_lid_open_))),
                new NamedValue("time_screen_active", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_screen_active_))),
                new NamedValue("right_bud_time_docked", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(right_bud_time_docked_))),
                new NamedValue("right_bud_time_charging", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(right_bud_time_charging_))),
                new NamedValue("right_bud_socs_charged", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(right_bud_socs_charged_))),
                new NamedValue("right_bud_socs_skipped", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(right_bud_socs_skipped_))),
                new NamedValue("right_bud_docked_count", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(right_bud_docked_count_))),
                new NamedValue("left_bud_time_docked", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(left_bud_time_docked_))),
                new NamedValue("left_bud_time_charging", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(left_bud_time_charging_))),
                new NamedValue("left_bud_socs_charged", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(left_bud_socs_charged_))),
                new NamedValue("left_bud_socs_skipped", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(left_bud_socs_skipped_))),
                new NamedValue("left_bud_docked_count", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(left_bud_docked_count_)))
        });
    }
}
