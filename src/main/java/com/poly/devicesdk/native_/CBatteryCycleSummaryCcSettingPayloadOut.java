/*
 * Reads a native battery cycle summary record through JNA and turns it into a map of Kotlin
 * values, keyed by each field name without its trailing underscore. The constructor binds the
 * structure to native memory and reads it at once, so toMap works only on the values captured by
 * that read. Enum-coded ints go through each enum's Companion finder, and unsigned counters and
 * times become UInt, UByte or UShort. The two temperature bytes pass through raw.
 */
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

import kotlin.Pair;
import kotlin.UShort;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays fields out in the sequence of this annotation, not in the Java declaration order below,
 * so the list must match the native struct exactly and every name must be a public field of this
 * class. Adding or reordering a name here shifts every later offset.
 */
@Structure.FieldOrder({"summary_type_", "device_", "charge_state_start_", "charge_state_end_", "summary_reason_", "boot_count_", "timestamp_start_", "timestamp_end_", "duration_", "soc_start_", "soc_end_", "soc_delta_", "soc_levels_skipped_", "soc_internal_max_", "batt_temp_min_", "batt_temp_max_", "voltage_min_", "voltage_max_", "charger_type_", "time_not_charging_", "time_lid_open_", "time_screen_active_", "right_bud_time_docked_", "right_bud_time_charging_", "right_bud_socs_charged_", "right_bud_socs_skipped_", "right_bud_docked_count_", "left_bud_time_docked_", "left_bud_time_charging_", "left_bud_socs_charged_", "left_bud_socs_skipped_", "left_bud_docked_count_"})
public final class CBatteryCycleSummaryCcSettingPayloadOut extends Structure {
    // Fields hold the raw native bits, so an unsigned value with its top bit set looks negative in
    // Java. For example, a boot count of 3000000000 reads as a negative int here, so callers
    // should use toMap rather than the fields directly.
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

    // Builds one Pair per native field in layout order and hands the array to mapOf, which keeps
    // that insertion order. The array length of 32 matches the 32 FieldOrder names, so a new field
    // needs both a larger array and its own slot, or the index runs out of bounds.
    public final Map<String, Object> toMap() {
        Pair[] pairs = new Pair[32];
        Object summaryType = BatteryCycleV2SettingSummaryType.Companion.from(this.summary_type_);
        pairs[0] = new Pair("summary_type", summaryType);
        Object value = BatteryLevelSettingDevice.Companion.from(this.device_);
        pairs[1] = new Pair("device", value);
        // One finder, taken from the start-state enum, decodes both charge_state_start_ and
        // charge_state_end_, so the two map entries share the same enum type.
        EnumFinder finder = BatteryCycleSummaryV2SettingChargeStateStart.Companion;
        value = finder.from(this.charge_state_start_);
        pairs[2] = new Pair("charge_state_start", value);
        value = finder.from(this.charge_state_end_);
        pairs[3] = new Pair("charge_state_end", value);
        value = BatterySocV2SettingReportReason.Companion.from(this.summary_reason_);
        pairs[4] = new Pair("summary_reason", value);
        // Unsigned 32-bit values are rendered with Integer.toUnsignedString and parsed back as
        // UInt, so an int of -1 renders as 4294967295 and becomes that UInt. Every such string
        // lies in UInt range, so the OrNull parse does not give null here.
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.boot_count_)));
        pairs[5] = new Pair("boot_count", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_)));
        pairs[6] = new Pair("timestamp_start", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_)));
        pairs[7] = new Pair("timestamp_end", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)));
        pairs[8] = new Pair("duration", value);
        // Masking with 0xFF keeps the value in 0 to 255 before parsing to UByte, so a result of
        // -56 becomes 200. The same pattern with 0xFFFF yields a UShort for the 16-bit fields,
        // where -1 becomes 65535, and neither parse can return null.
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_start_) & 0xFF));
        pairs[9] = new Pair("soc_start", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_end_) & 0xFF));
        pairs[10] = new Pair("soc_end", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_delta_) & 0xFF));
        pairs[11] = new Pair("soc_delta", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_) & 0xFF));
        pairs[12] = new Pair("soc_levels_skipped", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_internal_max_) & 0xFF));
        pairs[13] = new Pair("soc_internal_max", value);
        // Temperatures are passed as raw signed bytes with no unsigned conversion. A reading of -5
        // stays -5, and the value is a boxed Byte rather than a UByte.
        value = this.batt_temp_min_;
        pairs[14] = new Pair("batt_temp_min", value);
        value = this.batt_temp_max_;
        pairs[15] = new Pair("batt_temp_max", value);
        value = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_min_) & 0xFFFF));
        pairs[16] = new Pair("voltage_min", value);
        value = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_max_) & 0xFFFF));
        pairs[17] = new Pair("voltage_max", value);
        // Here charger_type_ is an int decoded through the charger-type enum finder, unlike the
        // event payload class, where the same map key carries a plain UByte.
        value = BatterySocReportV2SettingChargerType.Companion.from(this.charger_type_);
        pairs[18] = new Pair("charger_type", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_)));
        pairs[19] = new Pair("time_not_charging", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_lid_open_)));
        pairs[20] = new Pair("time_lid_open", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_screen_active_)));
        pairs[21] = new Pair("time_screen_active", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.right_bud_time_docked_)));
        pairs[22] = new Pair("right_bud_time_docked", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.right_bud_time_charging_)));
        pairs[23] = new Pair("right_bud_time_charging", value);
        value = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_socs_charged_) & 0xFFFF));
        pairs[24] = new Pair("right_bud_socs_charged", value);
        value = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_socs_skipped_) & 0xFFFF));
        pairs[25] = new Pair("right_bud_socs_skipped", value);
        value = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.right_bud_docked_count_) & 0xFFFF));
        pairs[26] = new Pair("right_bud_docked_count", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.left_bud_time_docked_)));
        pairs[27] = new Pair("left_bud_time_docked", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.left_bud_time_charging_)));
        pairs[28] = new Pair("left_bud_time_charging", value);
        value = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_socs_charged_) & 0xFFFF));
        pairs[29] = new Pair("left_bud_socs_charged", value);
        value = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_socs_skipped_) & 0xFFFF));
        pairs[30] = new Pair("left_bud_socs_skipped", value);
        UShort leftDockedCount = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.left_bud_docked_count_) & 0xFFFF));
        pairs[31] = new Pair("left_bud_docked_count", leftDockedCount);
        return MapsKt.mapOf(pairs);
    }

    // Binds the structure to the native memory at pointer and calls read() immediately, so every
    // field is filled before the caller can use toMap. Later changes to that memory are not seen
    // until read() runs again.
    public CBatteryCycleSummaryCcSettingPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }
}
