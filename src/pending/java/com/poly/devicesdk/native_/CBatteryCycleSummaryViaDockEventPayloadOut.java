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

import op.j;
import op.q_2;
import op.s_2;
import op.x_2;
import app.collections.a0_2;

/**
 * This list fixes the native layout, not the declaration order below. Widths are mixed (int, byte,
 * short), so a wrong or missing entry shifts the offset of every field after it.
 */
@Structure.FieldOrder({"summary_type_", "device_", "earbud_charge_state_start_", "earbud_charge_state_end_", "summary_reason_", "cc_boot_count_", "cc_timestamp_start_", "cc_timestamp_end_", "duration_", "earbud_soc_start_", "earbud_soc_end_", "earbud_soc_delta_", "earbud_soc_levels_skipped_", "earbud_batt_temp_min_", "earbud_batt_temp_max_", "earbud_voltage_min_", "earbud_voltage_max_", "earbud_time_not_charging_", "cc_lid_open_", "cc_screen_active_", "cc_lid_open_count_", "cc_time_lid_open_"})
public final class CBatteryCycleSummaryViaDockEventPayloadOut extends Structure {
    public int cc_boot_count_;
    public byte cc_lid_open_;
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

    // Copies the native struct at ptr into the fields immediately. ptr must cover the whole
    // layout, and later native changes stay unseen unless read() runs again.
    public CBatteryCycleSummaryViaDockEventPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    // Keys are the field names without the trailing underscore. Coded fields go through enum
    // finders, counts and times go through the unsigned helpers, and flag bytes become booleans.
    public final Map<String, Object> toMap() {
        j simpleName = new j("summary_type", BatteryCycleV2SettingSummaryType.Companion.from(this.summary_type_));
        j simpleName2 = new j("device", BatteryLevelSettingDevice.Companion.from(this.device_));
        EnumFinder companion = BatteryCycleSummaryV2SettingChargeStateStart.Companion;
        // Start and end both use the start-state finder, so they share one code table.
        j simpleName3 = new j("earbud_charge_state_start", companion.from(this.earbud_charge_state_start_));
        j simpleName4 = new j("earbud_charge_state_end", companion.from(this.earbud_charge_state_end_));
        j simpleName5 = new j("summary_reason", BatterySocV2SettingReportReason.Companion.from(this.summary_reason_));
        j simpleName6 = new j("cc_boot_count", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_boot_count_)));
        j simpleName7 = new j("cc_timestamp_start", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_start_)));
        j simpleName8 = new j("cc_timestamp_end", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_end_)));
        j simpleName9 = new j("duration", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)));
        j simpleName10 = new j("earbud_soc_start", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_start_)));
        j simpleName11 = new j("earbud_soc_end", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_end_)));
        j simpleName12 = new j("earbud_soc_delta", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_delta_)));
        j simpleName13 = new j("earbud_soc_levels_skipped", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_levels_skipped_)));
        // Temperatures keep their sign: raw 0xF6 stays -10.
        j simpleName14 = new j("earbud_batt_temp_min", Byte.valueOf(this.earbud_batt_temp_min_));
        j simpleName15 = new j("earbud_batt_temp_max", Byte.valueOf(this.earbud_batt_temp_max_));
        j simpleName16 = new j("earbud_voltage_min", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_min_)));
        j simpleName17 = new j("earbud_voltage_max", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_max_)));
        j simpleName18 = new j("earbud_time_not_charging", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.earbud_time_not_charging_)));
        // Only a raw 1 maps to true; 0, 2 or 255 all give false.
        j simpleName19 = new j("cc_lid_open", Boolean.valueOf(this.cc_lid_open_ == 1));
        // The lid count is 16 bits wide, so a native 40000 appears in the short as -25536 before
        // the unsigned-short helper is applied.
        return a0_2.I(new j[]{simpleName, simpleName2, simpleName3, simpleName4, simpleName5, simpleName6, simpleName7, simpleName8, simpleName9, simpleName10, simpleName11, simpleName12, simpleName13, simpleName14, simpleName15, simpleName16, simpleName17, simpleName18, simpleName19, new j("cc_screen_active", Boolean.valueOf(this.cc_screen_active_ == 1)), new j("cc_lid_open_count", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_lid_open_count_))), new j("cc_time_lid_open", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_time_lid_open_)))});
    }
}
