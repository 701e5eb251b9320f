/*
 * Maps a native battery cycle summary record onto Java fields through JNA and turns it into a map
 * of decoded values. The constructor binds the object to native memory at the given pointer and
 * copies it into the public fields at once, so toMap works on that snapshot. toMap decodes each
 * raw field by kind: enum codes go through a companion finder, unsigned counters and times become
 * Kotlin unsigned types, and temperatures stay signed bytes. Keys are the native field names
 * without the trailing underscore.
 */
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

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA lays out the native struct in this order, not in the declaration order below, so offsets
 * follow this list; each name must match a public field exactly, and the order and field types
 * must match the native layout, or every later field reads from the wrong offset.
 */
@Structure.FieldOrder({"summary_type_", "device_", "charge_state_start_", "charge_state_end_", "summary_reason_", "boot_count_", "timestamp_start_", "timestamp_end_", "duration_", "soc_start_", "soc_end_", "soc_delta_", "soc_levels_skipped_", "soc_internal_max_", "batt_temp_min_", "batt_temp_max_", "voltage_min_", "voltage_max_", "charger_type_", "time_not_charging_", "time_donned_", "donned_count_", "time_in_sco_active_", "time_in_av_", "time_in_idle_", "time_anc_active_", "time_primary_", "soc_sco_active_delta_", "soc_av_delta_", "soc_idle_delta_"})
public final class CBatteryCycleSummaryV2SettingPayloadOut extends Structure {
    // These temperatures are the only byte fields that toMap keeps signed, so they range from -128
    // to 127.
    public byte batt_temp_max_;
    public byte batt_temp_min_;
    public int boot_count_;
    public int charge_state_end_;
    public int charge_state_start_;
    public int charger_type_;
    public int device_;
    public int donned_count_;
    public int duration_;
    // The soc byte fields hold unsigned values; Java sees 0x80 and above as negative until toMap
    // masks them back to 0..255.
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
    // Java shorts are signed, so a native value of 65535 reads here as -1 until toMap masks it.
    public short voltage_max_;
    public short voltage_min_;

    // Reads the struct from native memory right away; later changes to that memory are not seen
    // unless read is called again, and the pointer must address a block at least as large as this
    // layout.
    public CBatteryCycleSummaryV2SettingPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    // Builds one entry per FieldOrder name, in the same order, so a new native field needs both a
    // FieldOrder name and a pair here.
    public final Map<String, Object> toMap() {
        Pair simpleName = new Pair("summary_type", BatteryCycleV2SettingSummaryType.Companion.from(this.summary_type_));
        Pair simpleName2 = new Pair("device", BatteryLevelSettingDevice.Companion.from(this.device_));
        // Start and end charge states are both decoded with this one finder, so they come out as
        // the same enum type.
        EnumFinder companion = BatteryCycleSummaryV2SettingChargeStateStart.Companion;
        Pair simpleName3 = new Pair("charge_state_start", companion.from(this.charge_state_start_));
        Pair simpleName4 = new Pair("charge_state_end", companion.from(this.charge_state_end_));
        Pair simpleName5 = new Pair("summary_reason", BatterySocV2SettingReportReason.Companion.from(this.summary_reason_));
        // Unsigned 32-bit fields go through an unsigned decimal string so the full range survives:
        // an int of -1 becomes "4294967295" and then UInt 4294967295. Integer.toUnsignedString
        // yields a string toUIntOrNull can parse, so these entries do not become null.
        Pair simpleName6 = new Pair("boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.boot_count_))));
        Pair simpleName7 = new Pair("timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_))));
        Pair simpleName8 = new Pair("timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_))));
        Pair simpleName9 = new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_))));
        // Masking with 0xFF turns a sign-extended byte back into 0..255, for example -56 into 200,
        // and the decimal string then parses to a UByte; without the mask "-56" would fail to
        // parse and the entry would be null.
        Pair simpleName10 = new Pair("soc_start", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_start_) & 0xFF)));
        Pair simpleName11 = new Pair("soc_end", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_end_) & 0xFF)));
        Pair simpleName12 = new Pair("soc_delta", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_delta_) & 0xFF)));
        Pair simpleName13 = new Pair("soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_) & 0xFF)));
        Pair simpleName14 = new Pair("soc_internal_max", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_internal_max_) & 0xFF)));
        // Kept as a signed Byte, so a reading of -5 stays -5.
        Pair simpleName15 = new Pair("batt_temp_min", Byte.valueOf(this.batt_temp_min_));
        Pair simpleName16 = new Pair("batt_temp_max", Byte.valueOf(this.batt_temp_max_));
        // The 0xFFFF mask gives 0..65535, so a raw -1 becomes "65535" and then UShort 65535.
        Pair simpleName17 = new Pair("voltage_min", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_min_) & 0xFFFF)));
        Pair simpleName18 = new Pair("voltage_max", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_max_) & 0xFFFF)));
        Pair simpleName19 = new Pair("charger_type", BatterySocReportV2SettingChargerType.Companion.from(this.charger_type_));
        Pair simpleName20 = new Pair("time_not_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_))));
        Pair simpleName21 = new Pair("time_donned", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_donned_))));
        Pair simpleName22 = new Pair("donned_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.donned_count_))));
        Pair simpleName23 = new Pair("time_in_sco_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_sco_active_))));
        Pair simpleName24 = new Pair("time_in_av", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_av_))));
        Pair simpleName25 = new Pair("time_in_idle", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_idle_))));
        Pair simpleName26 = new Pair("time_anc_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_anc_active_))));
        Pair simpleName27 = new Pair("time_primary", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_primary_))));
        Pair simpleName28 = new Pair("soc_sco_active_delta", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_sco_active_delta_) & 0xFF)));
        Pair simpleName29 = new Pair("soc_av_delta", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_av_delta_) & 0xFF)));
        Pair simpleName30 = new Pair("soc_idle_delta", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_idle_delta_) & 0xFF)));
        // mapOf keeps the pairs in insertion order; the keys are distinct, so no entry overwrites
        // another.
        return MapsKt.mapOf(new Pair[]{simpleName, simpleName2, simpleName3, simpleName4, simpleName5, simpleName6, simpleName7, simpleName8, simpleName9, simpleName10, simpleName11, simpleName12, simpleName13, simpleName14, simpleName15, simpleName16, simpleName17, simpleName18, simpleName19, simpleName20, simpleName21, simpleName22, simpleName23, simpleName24, simpleName25, simpleName26, simpleName27, simpleName28, simpleName29, simpleName30});
    }
}
