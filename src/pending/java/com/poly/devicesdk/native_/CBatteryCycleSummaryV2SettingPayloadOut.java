package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.EnumFinder;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatteryCycleV2SettingSummaryType;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingChargerType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;
import op.q_2;
import op.s_2;
import op.x_2;
import app.collections.a0_2;

/**
 * This list, not the declaration order below, fixes the native memory layout. It must match the
 * native struct entry for entry, because reordering, renaming or dropping a name shifts every
 * later field.
 */
@Structure.FieldOrder({"summary_type_", "device_", "charge_state_start_", "charge_state_end_", "summary_reason_", "boot_count_", "timestamp_start_", "timestamp_end_", "duration_", "soc_start_", "soc_end_", "soc_delta_", "soc_levels_skipped_", "soc_internal_max_", "batt_temp_min_", "batt_temp_max_", "voltage_min_", "voltage_max_", "charger_type_", "time_not_charging_", "time_donned_", "donned_count_", "time_in_sco_active_", "time_in_av_", "time_in_idle_", "time_anc_active_", "time_primary_", "soc_sco_active_delta_", "soc_av_delta_", "soc_idle_delta_"})
public final class CBatteryCycleSummaryV2SettingPayloadOut extends Structure {
    // Java has no unsigned types, so these fields match the native widths only. A native byte of
    // 200 reads here as -56, and a native int above 2147483647 reads as negative.
    public byte batt_temp_max_;
    public byte batt_temp_min_;
    public int boot_count_;
    public int charge_state_end_;
    public int charge_state_start_;
    public int charger_type_;
    public int device_;
    public int donned_count_;
    public int duration_;
    public byte soc_av_delta_;
    public byte soc_delta_;
    public byte soc_end_;
    public byte soc_idle_delta_;
    public byte soc_internal_max_;
    public byte soc_levels_skipped_;
    public byte soc_sco_active_delta_;
    public byte soc_start_;
    public int summary_reason_;
    public int summary_type_;
    public int time_anc_active_;
    public int time_donned_;
    public int time_in_av_;
    public int time_in_idle_;
    public int time_in_sco_active_;
    public int time_not_charging_;
    public int time_primary_;
    public int timestamp_end_;
    public int timestamp_start_;
    public short voltage_max_;
    public short voltage_min_;

    // Maps the struct onto the native memory at ptr, which must hold a full struct of this layout.
    // read() copies that memory into the fields at once; without it every field stays zero. Later
    // native changes are not seen unless read again.
    public CBatteryCycleSummaryV2SettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    // Keys are the field names without the trailing underscore. Coded fields go through their enum
    // finders, and the count, time and level fields go through the unsigned helpers.
    public final Map<String, Object> toMap() {
        j simpleName = new j("summary_type", BatteryCycleV2SettingSummaryType.Companion.from(this.summary_type_));
        j simpleName2 = new j("device", BatteryLevelSettingDevice.Companion.from(this.device_));
        EnumFinder companion = BatteryCycleSummaryV2SettingChargeStateStart.Companion;
        // Start and end both use the start-state finder, so the two fields share one code table.
        j simpleName3 = new j("charge_state_start", companion.from(this.charge_state_start_));
        j simpleName4 = new j("charge_state_end", companion.from(this.charge_state_end_));
        j simpleName5 = new j("summary_reason", BatterySocV2SettingReportReason.Companion.from(this.summary_reason_));
        j simpleName6 = new j("boot_count", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.boot_count_)));
        j simpleName7 = new j("timestamp_start", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_)));
        j simpleName8 = new j("timestamp_end", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_)));
        j simpleName9 = new j("duration", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)));
        j simpleName10 = new j("soc_start", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_start_)));
        j simpleName11 = new j("soc_end", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_end_)));
        j simpleName12 = new j("soc_delta", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_delta_)));
        j simpleName13 = new j("soc_levels_skipped", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_)));
        j simpleName14 = new j("soc_internal_max", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_internal_max_)));
        // Temperatures skip the unsigned helper and keep their sign, so a raw 0xF6 stays -10
        // instead of 246.
        j simpleName15 = new j("batt_temp_min", Byte.valueOf(this.batt_temp_min_));
        j simpleName16 = new j("batt_temp_max", Byte.valueOf(this.batt_temp_max_));
        j simpleName17 = new j("voltage_min", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_min_)));
        j simpleName18 = new j("voltage_max", new x_2(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_max_)));
        j simpleName19 = new j("charger_type", BatterySocReportV2SettingChargerType.Companion.from(this.charger_type_));
        j simpleName20 = new j("time_not_charging", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_)));
        j simpleName21 = new j("time_donned", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_donned_)));
        j simpleName22 = new j("donned_count", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.donned_count_)));
        j simpleName23 = new j("time_in_sco_active", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_sco_active_)));
        j simpleName24 = new j("time_in_av", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_av_)));
        j simpleName25 = new j("time_in_idle", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_idle_)));
        j simpleName26 = new j("time_anc_active", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_anc_active_)));
        j simpleName27 = new j("time_primary", new s_2(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_primary_)));
        j simpleName28 = new j("soc_sco_active_delta", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_sco_active_delta_)));
        j simpleName29 = new j("soc_av_delta", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_av_delta_)));
        j simpleName30 = new j("soc_idle_delta", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_idle_delta_)));
        return a0_2.I(new j[]{simpleName, simpleName2, simpleName3, simpleName4, simpleName5, simpleName6, simpleName7, simpleName8, simpleName9, simpleName10, simpleName11, simpleName12, simpleName13, simpleName14, simpleName15, simpleName16, simpleName17, simpleName18, simpleName19, simpleName20, simpleName21, simpleName22, simpleName23, simpleName24, simpleName25, simpleName26, simpleName27, simpleName28, simpleName29, simpleName30});
    }
}
