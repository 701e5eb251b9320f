/*
 * Reads a battery cycle summary from native memory and turns it into a map keyed by name. The
 * constructor binds the structure to a pointer and calls read() at once, so the fields hold the
 * native values as soon as the object exists. toMap then converts each field: enum codes go
 * through their companion from methods, unsigned fields become Kotlin unsigned types, two signed
 * bytes pass through unchanged, and flag bytes become booleans.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatteryCycleV2SettingSummaryType;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays the fields out in exactly this order and sizes each one by its Java type. This list and
 * those types must match the native struct, because reordering or retyping one field shifts the
 * offset of every field after it.
 */
@FieldOrder({
        "summary_type_",
        "device_",
        "earbud_charge_state_start_",
        "earbud_charge_state_end_",
        "summary_reason_",
        "cc_boot_count_",
        "cc_timestamp_start_",
        "cc_timestamp_end_",
        "duration_",
        "earbud_soc_start_",
        "earbud_soc_end_",
        "earbud_soc_delta_",
        "earbud_soc_levels_skipped_",
        "earbud_batt_temp_min_",
        "earbud_batt_temp_max_",
        "earbud_voltage_min_",
        "earbud_voltage_max_",
        "earbud_time_not_charging_",
        "cc_lid_open_",
        "cc_screen_active_",
        "cc_lid_open_count_",
        "cc_time_lid_open_"
})
public final class CBatteryCycleSummaryViaDockSettingPayloadOut extends Structure {
    // The first five ints are raw codes that toMap decodes through enum companions. Both
    // charge-state fields share one enum type.
    public int summary_type_;

    public int device_;

    public int earbud_charge_state_start_;

    public int earbud_charge_state_end_;

    public int summary_reason_;

    // These ints are unsigned natively. toMap prints them with Integer.toUnsignedString, so bits
    // that Java reads as -1 become "4294967295" and parse to that UInt.
    public int cc_boot_count_;

    public int cc_timestamp_start_;

    public int cc_timestamp_end_;

    public int duration_;

    // Four unsigned bytes. toMap masks each with 0xFF, so bits that Java reads as -56 are reported
    // as 200.
    public byte earbud_soc_start_;

    public byte earbud_soc_end_;

    public byte earbud_soc_delta_;

    public byte earbud_soc_levels_skipped_;

    // Both temperatures stay signed. toMap boxes them unchanged, so negative readings stay
    // negative.
    public byte earbud_batt_temp_min_;

    public byte earbud_batt_temp_max_;

    // Unsigned 16-bit values. Masking with 0xFFFF keeps the result in 0..65535, so toUShortOrNull
    // never yields null here.
    public short earbud_voltage_min_;

    public short earbud_voltage_max_;

    public int earbud_time_not_charging_;

    // Flag bytes. toMap reports true only for exactly 1, so 0, 2 or any other value becomes false.
    public byte cc_lid_open_;

    public byte cc_screen_active_;

    // Unsigned short, converted the same way as the voltages.
    public short cc_lid_open_count_;

    public int cc_time_lid_open_;

    // Maps the structure onto existing native memory at pointer and copies it into the fields
    // straight away. The memory must hold this layout when read() runs. Later native changes are
    // not seen unless read() is called again.
    public CBatteryCycleSummaryViaDockSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Builds the map in one mapOf call, using the field names without the trailing underscore as
    // keys. Every unsigned input is already in range before parsing, so none of the OrNull
    // conversions returns null.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("summary_type", BatteryCycleV2SettingSummaryType.Companion.from(summary_type_)),
                new Pair("device", BatteryLevelSettingDevice.Companion.from(device_)),
                new Pair("earbud_charge_state_start", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(earbud_charge_state_start_)),
                new Pair("earbud_charge_state_end", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(earbud_charge_state_end_)),
                new Pair("summary_reason", BatterySocV2SettingReportReason.Companion.from(summary_reason_)),
                new Pair("cc_boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(cc_boot_count_)))),
                new Pair("cc_timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(cc_timestamp_start_)))),
                new Pair("cc_timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(cc_timestamp_end_)))),
                new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(duration_)))),
                new Pair("earbud_soc_start", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(earbud_soc_start_) & 0xFF))),
                new Pair("earbud_soc_end", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(earbud_soc_end_) & 0xFF))),
                new Pair("earbud_soc_delta", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(earbud_soc_delta_) & 0xFF))),
                new Pair("earbud_soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(earbud_soc_levels_skipped_) & 0xFF))),
                new Pair("earbud_batt_temp_min", earbud_batt_temp_min_ /* signed */),
                new Pair("earbud_batt_temp_max", earbud_batt_temp_max_ /* signed */),
                new Pair("earbud_voltage_min", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(earbud_voltage_min_) & 0xFFFF))),
                new Pair("earbud_voltage_max", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(earbud_voltage_max_) & 0xFFFF))),
                new Pair("earbud_time_not_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(earbud_time_not_charging_)))),
                new Pair("cc_lid_open", cc_lid_open_ == 1),
                new Pair("cc_screen_active", cc_screen_active_ == 1),
                new Pair("cc_lid_open_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(cc_lid_open_count_) & 0xFFFF))),
                new Pair("cc_time_lid_open", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(cc_time_lid_open_))))
        );
    }
}
