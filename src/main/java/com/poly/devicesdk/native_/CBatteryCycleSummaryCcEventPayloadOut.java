/*
 * Copies a battery cycle summary from native memory into Java fields once, at construction, and
 * toMap turns every field into a typed value keyed by its name without the trailing underscore.
 * Coded fields go through an enum companion's from method, and unsigned counters become Kotlin
 * UInt, UShort or UByte values. The two temperature fields stay signed bytes. The struct mixes
 * 32-, 16- and 8-bit members, so FieldOrder and the declared Java types must match the native
 * definition exactly, since JNA computes every offset from them. mapOf keeps the 32 keys in the
 * listed order.
 */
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

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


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
    // These five ints are raw codes; toMap passes each one unchanged to an enum companion's from
    // method.
    public int summary_type_;
    public int device_;
    public int charge_state_start_;
    public int charge_state_end_;
    public int summary_reason_;
    // These are unsigned 32-bit values held in signed ints; boot_count_ through duration_ are
    // reported as UInt.
    public int boot_count_;
    public int timestamp_start_;
    public int timestamp_end_;
    public int duration_;
    // These five bytes are unsigned values; Java bytes are signed, so a native 200 reads here as
    // -56 until toMap masks it.
    public byte soc_start_;
    public byte soc_end_;
    public byte soc_delta_;
    public byte soc_levels_skipped_;
    public byte soc_internal_max_;
    // The temperatures skip unsigned conversion: toMap boxes them as Byte, so -10 stays -10 rather
    // than becoming 246.
    public byte batt_temp_min_;
    public byte batt_temp_max_;
    // These are unsigned 16-bit voltages; values of 0x8000 and above read here as negative shorts.
    public short voltage_min_;
    public short voltage_max_;
    // This is another enum code, decoded by BatterySocReportV2SettingChargerType in toMap.
    public int charger_type_;
    // These three unsigned 32-bit time counters are reported as UInt.
    public int time_not_charging_;
    public int time_lid_open_;
    public int time_screen_active_;
    // The right-bud block holds two 32-bit times, then three 16-bit counts; the left-bud block
    // below repeats the same types and order.
    public int right_bud_time_docked_;
    public int right_bud_time_charging_;
    public short right_bud_socs_charged_;
    public short right_bud_socs_skipped_;
    public short right_bud_docked_count_;
    // The left-bud block has the same types and order as the right-bud block.
    public int left_bud_time_docked_;
    public int left_bud_time_charging_;
    public short left_bud_socs_charged_;
    public short left_bud_socs_skipped_;
    public short left_bud_docked_count_;

    public CBatteryCycleSummaryCcEventPayloadOut(Pointer pointer) {
        super(pointer);
        // read() is the only step here that fills the fields from native memory, and toMap only
        // reads the fields, so later changes to that memory are not reflected until read() runs
        // again.
        read();
    }

    public final Map<String, Object> toMap() {
        // Each UInt entry comes from Integer.toUnsignedString, so bits 0xFFFFFFFF give 4294967295.
        // UByte entries are masked with 0xFF, so byte -56 gives 200, and UShort entries are masked
        // with 0xFFFF. Each string is in range for its parse, so those entries are never null;
        // enum entries hold whatever from returns.
        return MapsKt.mapOf(new Pair[]{
                new Pair("summary_type", BatteryCycleV2SettingSummaryType.Companion.from(summary_type_)),
                new Pair("device", BatteryLevelSettingDevice.Companion.from(device_)),
                new Pair("charge_state_start", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(charge_state_start_)),
                new Pair("charge_state_end", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(charge_state_end_)),
                new Pair("summary_reason", BatterySocV2SettingReportReason.Companion.from(summary_reason_)),
                new Pair("boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(boot_count_)))),
                new Pair("timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_start_)))),
                new Pair("timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_end_)))),
                new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(duration_)))),
                new Pair("soc_start", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_start_) & 0xFF))),
                new Pair("soc_end", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_end_) & 0xFF))),
                new Pair("soc_delta", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_delta_) & 0xFF))),
                new Pair("soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_levels_skipped_) & 0xFF))),
                new Pair("soc_internal_max", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_internal_max_) & 0xFF))),
                new Pair("batt_temp_min", Byte.valueOf(batt_temp_min_)),
                new Pair("batt_temp_max", Byte.valueOf(batt_temp_max_)),
                new Pair("voltage_min", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_min_) & 0xFFFF))),
                new Pair("voltage_max", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_max_) & 0xFFFF))),
                new Pair("charger_type", BatterySocReportV2SettingChargerType.Companion.from(charger_type_)),
                new Pair("time_not_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_not_charging_)))),
                new Pair("time_lid_open", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_lid_open_)))),
                new Pair("time_screen_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_screen_active_)))),
                new Pair("right_bud_time_docked", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(right_bud_time_docked_)))),
                new Pair("right_bud_time_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(right_bud_time_charging_)))),
                new Pair("right_bud_socs_charged", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(right_bud_socs_charged_) & 0xFFFF))),
                new Pair("right_bud_socs_skipped", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(right_bud_socs_skipped_) & 0xFFFF))),
                new Pair("right_bud_docked_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(right_bud_docked_count_) & 0xFFFF))),
                new Pair("left_bud_time_docked", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(left_bud_time_docked_)))),
                new Pair("left_bud_time_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(left_bud_time_charging_)))),
                new Pair("left_bud_socs_charged", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(left_bud_socs_charged_) & 0xFFFF))),
                new Pair("left_bud_socs_skipped", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(left_bud_socs_skipped_) & 0xFFFF))),
                new Pair("left_bud_docked_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(left_bud_docked_count_) & 0xFFFF)))
        });
    }
}
