/*
 * Mirrors a native battery cycle summary event record as a JNA structure and converts it into a
 * string-keyed map. Construction copies the native memory into the fields, and toMap reads them.
 * Coded fields such as summary type, device, charge states, reason and charger type go through
 * enum lookups. Temperatures stay signed bytes, voltages become unsigned shorts, and the remaining
 * byte and int fields become unsigned bytes and unsigned ints. Each key is the field name without
 * its trailing underscore.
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
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * Sets the native memory layout, so this sequence must match the native record. JNA places each
 * field after the previous one by this list, not by the declaration order below. Because int,
 * short and byte fields are mixed, JNA adds padding between them under its default alignment, so
 * moving one name can change more than one offset.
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
    "time_donned_",
    "donned_count_",
    "time_in_sco_active_",
    "time_in_av_",
    "time_in_idle_",
    "time_anc_active_",
    "time_primary_",
    "soc_sco_active_delta_",
    "soc_av_delta_",
    "soc_idle_delta_",
})
public final class CBatteryCycleSummaryV2EventPayloadOut extends Structure {
    // Coded values such as device_ and summary_type_ are four-byte ints here, unlike the byte-wide
    // device_ in CBatteryCycleSummarySettingPayloadOut. Voltages are two-byte shorts, and the soc
    // and temperature fields are single bytes. Changing a Java type changes the size of the native
    // slot.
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
    // Voltages are two-byte native values read as signed Java shorts, and toMap masks them into
    // 0..65535.
    public short voltage_max_;
    public short voltage_min_;

    // Points the structure at existing native memory and reads it at once, so the fields are
    // filled before any toMap call. The pointer must reference a record with the layout listed
    // above.
    public CBatteryCycleSummaryV2EventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    // Returns a new map on every call, built from the fields as last read. Unsigned conversion
    // follows one pattern per width. Bytes are masked with 0xFF and shorts with 0xFFFF before
    // being printed and parsed, so a short of -1 becomes 65535 as an unsigned short. Ints are
    // printed with Integer.toUnsignedString, so -1 becomes 4294967295. Each resulting string is
    // within range of its unsigned type, so the OrNull parsers return a value for it.
    public final Map<String, Object> toMap() {
        // start and end charge states share one lookup
        EnumFinder chargeStateFinder = BatteryCycleSummaryV2SettingChargeStateStart.Companion;
        // batt_temp_min and batt_temp_max are boxed as plain signed bytes and not converted, so a
        // raw value of -5 stays -5 in the map, while a soc field with the same bits would read
        // 251. The enum-coded fields pass their raw ints straight to their lookups.
        return MapsKt.mapOf((new Pair[]{
            new Pair(
                "summary_type",
                BatteryCycleV2SettingSummaryType.Companion.from(summary_type_)
            ),
            new Pair("device", BatteryLevelSettingDevice.Companion.from(device_)),
            new Pair(
                "charge_state_start",
                chargeStateFinder.from(charge_state_start_)
            ),
            new Pair(
                "charge_state_end",
                chargeStateFinder.from(charge_state_end_)
            ),
            new Pair(
                "summary_reason",
                BatterySocV2SettingReportReason.Companion.from(summary_reason_)
            ),
            new Pair(
                "boot_count",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(boot_count_)))
            ),
            new Pair(
                "timestamp_start",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_start_)))
            ),
            new Pair(
                "timestamp_end",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_end_)))
            ),
            new Pair(
                "duration",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(duration_)))
            ),
            new Pair(
                "soc_start",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_start_) & 0xFF))
            ),
            new Pair(
                "soc_end",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_end_) & 0xFF))
            ),
            new Pair(
                "soc_delta",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_delta_) & 0xFF))
            ),
            new Pair(
                "soc_levels_skipped",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_levels_skipped_) & 0xFF))
            ),
            new Pair(
                "soc_internal_max",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_internal_max_) & 0xFF))
            ),
            new Pair("batt_temp_min", Byte.valueOf(batt_temp_min_)),
            new Pair("batt_temp_max", Byte.valueOf(batt_temp_max_)),
            new Pair(
                "voltage_min",
                UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_min_) & 0xFFFF))
            ),
            new Pair(
                "voltage_max",
                UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(voltage_max_) & 0xFFFF))
            ),
            new Pair(
                "charger_type",
                BatterySocReportV2SettingChargerType.Companion.from(charger_type_)
            ),
            new Pair(
                "time_not_charging",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_not_charging_)))
            ),
            new Pair(
                "time_donned",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_donned_)))
            ),
            new Pair(
                "donned_count",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(donned_count_)))
            ),
            new Pair(
                "time_in_sco_active",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_in_sco_active_)))
            ),
            new Pair(
                "time_in_av",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_in_av_)))
            ),
            new Pair(
                "time_in_idle",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_in_idle_)))
            ),
            new Pair(
                "time_anc_active",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_anc_active_)))
            ),
            new Pair(
                "time_primary",
                UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(time_primary_)))
            ),
            new Pair(
                "soc_sco_active_delta",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_sco_active_delta_) & 0xFF))
            ),
            new Pair(
                "soc_av_delta",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_av_delta_) & 0xFF))
            ),
            new Pair(
                "soc_idle_delta",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_idle_delta_) & 0xFF))
            ),
        }));
    }
}
