package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.EnumFinder;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatteryCycleV2SettingSummaryType;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingChargerType;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Native layout follows this list, not the declaration order below. It must match the native
 * struct field for field, and each name must equal a Java field name exactly. Moving or dropping
 * an entry shifts every later offset, including any alignment padding JNA adds between the seven
 * single bytes and the shorts that follow them.
 */
@Structure.FieldOrder({"summary_type_", "device_", "charge_state_start_", "charge_state_end_", "summary_reason_", "boot_count_", "timestamp_start_", "timestamp_end_", "duration_", "soc_start_", "soc_end_", "soc_delta_", "soc_levels_skipped_", "soc_internal_max_", "batt_temp_min_", "batt_temp_max_", "voltage_min_", "voltage_max_", "charger_type_", "time_not_charging_", "time_lid_open_", "time_screen_active_", "right_bud_time_docked_", "right_bud_time_charging_", "right_bud_socs_charged_", "right_bud_socs_skipped_", "right_bud_docked_count_", "left_bud_time_docked_", "left_bud_time_charging_", "left_bud_socs_charged_", "left_bud_socs_skipped_", "left_bud_docked_count_"})
public final class CBatteryCycleSummaryCcSettingPayloadOut extends Structure {
    // Java has no unsigned types, so unsigned native values land in these signed ints, shorts and
    // bytes. toMap is where they get reinterpreted.
    public int boot_count_;
    public byte batt_temp_max_;
    public byte batt_temp_min_;
    public int charger_type_;
    public int charge_state_end_;
    public int charge_state_start_;
    public int device_;
    public int duration_;
    public short left_bud_docked_count_;
    public short left_bud_socs_charged_;
    public short left_bud_socs_skipped_;
    public short right_bud_docked_count_;
    public short right_bud_socs_charged_;
    public short right_bud_socs_skipped_;
    public byte soc_delta_;
    public byte soc_end_;
    public byte soc_internal_max_;
    public byte soc_levels_skipped_;
    public byte soc_start_;
    public int summary_reason_;
    public int summary_type_;
    public short voltage_max_;
    public short voltage_min_;
    public int left_bud_time_charging_;
    public int left_bud_time_docked_;
    public int right_bud_time_charging_;
    public int right_bud_time_docked_;
    public int time_lid_open_;
    public int time_not_charging_;
    public int time_screen_active_;
    public int timestamp_end_;
    public int timestamp_start_;

    // Builds a map keyed by each field name without its trailing underscore. Enum-coded ints are
    // decoded through their finders. Counts, times, socs and voltages go through the fromNative
    // conversions before they are wrapped.
    public final Map<String, Object> toMap() {
        // The array length must equal the number of slots filled below. A new field needs both a
        // larger array and its own index.
        NamedValue[] pairs = new NamedValue[32];
        Object summaryType = BatteryCycleV2SettingSummaryType.Companion.from(this.summary_type_);
        pairs[0] = new NamedValue("summary_type", summaryType);
        Object value = BatteryLevelSettingDevice.Companion.from(this.device_);
        pairs[1] = new NamedValue("device", value);
        // One finder decodes both charge_state_start_ and charge_state_end_, so both are read
        // against the same set of values.
        EnumFinder finder = BatteryCycleSummaryV2SettingChargeStateStart.Companion;
        value = finder.from(this.charge_state_start_);
        pairs[2] = new NamedValue("charge_state_start", value);
        value = finder.from(this.charge_state_end_);
        pairs[3] = new NamedValue("charge_state_end", value);
        value = BatterySocV2SettingReportReason.Companion.from(this.summary_reason_);
        pairs[4] = new NamedValue("summary_reason", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.boot_count_));
        pairs[5] = new NamedValue("boot_count", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_));
        pairs[6] = new NamedValue("timestamp_start", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_));
        pairs[7] = new NamedValue("timestamp_end", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_));
        pairs[8] = new NamedValue("duration", value);
        // A native byte of 200 sits in soc_start_ as the signed value -56. The unsigned conversion
        // keeps it from being reported as negative.
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_start_));
        pairs[9] = new NamedValue("soc_start", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_end_));
        pairs[10] = new NamedValue("soc_end", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_delta_));
        pairs[11] = new NamedValue("soc_delta", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_));
        pairs[12] = new NamedValue("soc_levels_skipped", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_internal_max_));
        pairs[13] = new NamedValue("soc_internal_max", value);
        // Temperatures are passed as raw signed bytes with no unsigned conversion. A reading of -5
        // stays -5, and the value is a boxed Byte rather than an UnsignedByteValue.
        value = this.batt_temp_min_;
        pairs[14] = new NamedValue("batt_temp_min", value);
        value = this.batt_temp_max_;
        pairs[15] = new NamedValue("batt_temp_max", value);
        value = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_min_));
        pairs[16] = new NamedValue("voltage_min", value);
        value = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_max_));
        pairs[17] = new NamedValue("voltage_max", value);
        value = BatterySocReportV2SettingChargerType.Companion.from(this.charger_type_);
        pairs[18] = new NamedValue("charger_type", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_));
        pairs[19] = new NamedValue("time_not_charging", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_lid_open_));
        pairs[20] = new NamedValue("time_lid_open", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_screen_active_));
        pairs[21] = new NamedValue("time_screen_active", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.right_bud_time_docked_));
        pairs[22] = new NamedValue("right_bud_time_docked", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.right_bud_time_charging_));
        pairs[23] = new NamedValue("right_bud_time_charging", value);
        value = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_socs_charged_));
        pairs[24] = new NamedValue("right_bud_socs_charged", value);
        value = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_socs_skipped_));
        pairs[25] = new NamedValue("right_bud_socs_skipped", value);
        value = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_docked_count_));
        pairs[26] = new NamedValue("right_bud_docked_count", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.left_bud_time_docked_));
        pairs[27] = new NamedValue("left_bud_time_docked", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.left_bud_time_charging_));
        pairs[28] = new NamedValue("left_bud_time_charging", value);
        value = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_socs_charged_));
        pairs[29] = new NamedValue("left_bud_socs_charged", value);
        value = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_socs_skipped_));
        pairs[30] = new NamedValue("left_bud_socs_skipped", value);
        UnsignedShortValue leftDockedCount = new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_docked_count_));
        pairs[31] = new NamedValue("left_bud_docked_count", leftDockedCount);
        return PairsToMap.mapOf(pairs);
    }

    // Overlays the native memory at pointer and copies it into the fields straight away, so toMap
    // reports the values present at construction. Later native changes need another read().
    public CBatteryCycleSummaryCcSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }
}
