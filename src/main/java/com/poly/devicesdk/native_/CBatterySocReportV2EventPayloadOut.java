/*
 * Reads a second, larger battery state-of-charge report from native memory and exposes it as a
 * map. The constructor overlays the struct on the given pointer and copies it into the fields
 * immediately. toMap then converts every field, key by key in struct order, reading only the
 * fields. Int-sized codes are decoded through enum companions, counters and sizes become Kotlin
 * unsigned values, temperatures stay signed bytes, and the two donned flags become booleans.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.BatterySettingChargeLevel;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingChargerType;
import com.poly.devicesdk.enum_.BatterySocReportV2SettingDeviceAudioState;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * Offsets come from this list plus JNA's default alignment, so padding may follow single-byte
 * fields such as soc_internal_ or donned_state_ before the next int or short. JNA rejects a list
 * that does not name exactly the public fields, and a reorder silently shifts every later offset,
 * so keep it in step with the native struct.
 */
@Structure.FieldOrder({"device_", "charge_state_start_", "charge_state_end_", "report_reason_", "boot_count_", "timestamp_start_", "timestamp_end_", "duration_", "soc_", "prev_soc_", "soc_levels_skipped_", "soc_internal_", "charge_level_", "batt_temp_", "batt_temp_min_", "batt_temp_max_", "voltage_", "voltage_min_", "voltage_max_", "charger_type_", "time_not_charging_", "donned_state_", "time_donned_", "donned_count_", "device_audio_state_", "time_in_sco_active_", "time_in_av_", "time_in_idle_", "time_anc_active_", "time_primary_", "peer_soc_", "peer_voltage_", "peer_temp_", "peer_charge_level_", "peer_charge_state_", "peer_donned_state_", "cc_soc_", "cc_voltage_", "cc_temp_", "cc_charge_level_", "cc_charge_state_"})
public final class CBatterySocReportV2EventPayloadOut extends Structure {

    public byte batt_temp_;

    public byte batt_temp_max_;

    public byte batt_temp_min_;

    public int boot_count_;

    // Held as an int because toMap decodes it through BatterySettingChargeLevel, as it does
    // charge_level_ and peer_charge_level_.
    public int cc_charge_level_;

    // Decoded with the same enum as charge_state_start_, as are charge_state_end_ and
    // peer_charge_state_.
    public int cc_charge_state_;

    public byte cc_soc_;

    public byte cc_temp_;

    public short cc_voltage_;

    public int charge_level_;

    public int charge_state_end_;

    public int charge_state_start_;

    public int charger_type_;

    public int device_;

    public int device_audio_state_;

    public int donned_count_;

    // A byte flag: toMap reports true only for exactly 1, so 0, 2 or -1 all map to false.
    // peer_donned_state_ follows the same rule.
    public byte donned_state_;

    // Read as unsigned in toMap, so an int with its top bit set is reported above 2147483647
    // rather than as a negative number.
    public int duration_;

    public int peer_charge_level_;

    public int peer_charge_state_;

    public byte peer_donned_state_;

    public byte peer_soc_;

    // Kept signed in toMap, like batt_temp_, batt_temp_min_, batt_temp_max_ and cc_temp_, so
    // negative bytes stay negative.
    public byte peer_temp_;

    public short peer_voltage_;

    public byte prev_soc_;

    public int report_reason_;

    public byte soc_;

    public byte soc_internal_;

    public byte soc_levels_skipped_;

    public int time_anc_active_;

    public int time_donned_;

    public int time_in_av_;

    public int time_in_idle_;

    public int time_in_sco_active_;

    public int time_not_charging_;

    public int time_primary_;

    public int timestamp_end_;

    public int timestamp_start_;

    public short voltage_;

    public short voltage_max_;

    public short voltage_min_;

    public CBatterySocReportV2EventPayloadOut(Pointer pointer) {
        super(pointer);
        // Fills the fields from native memory once. Later changes there stay invisible until
        // read() is called again, and toMap uses whatever was last read.
        read();
    }

    // Map keys are the field names minus the trailing underscore, inserted in FieldOrder order,
    // which a Kotlin mapOf keeps when iterating. Unsigned bytes are masked with 0xFF and shorts
    // with 0xFFFF before parsing, so a helper result of -56 becomes the UByte 200. Ints use
    // Integer.toUnsignedString, so -1 becomes 4294967295. Those strings are always in range, so
    // the OrNull parses never give null here.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("device", BatteryLevelSettingDevice.Companion.from(this.device_)), new Pair("charge_state_start", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_start_)), new Pair("charge_state_end", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_end_)), new Pair("report_reason", BatterySocV2SettingReportReason.Companion.from(this.report_reason_)), new Pair("boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.boot_count_)))), new Pair("timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_)))), new Pair("timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_)))), new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)))), new Pair("soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_) & 0xFF))), new Pair("prev_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.prev_soc_) & 0xFF))), new Pair("soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_) & 0xFF))), new Pair("soc_internal", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_internal_) & 0xFF))), new Pair("charge_level", BatterySettingChargeLevel.Companion.from(this.charge_level_)), new Pair("batt_temp", Byte.valueOf(this.batt_temp_)), new Pair("batt_temp_min", Byte.valueOf(this.batt_temp_min_)), new Pair("batt_temp_max", Byte.valueOf(this.batt_temp_max_)), new Pair("voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_) & 0xFFFF))), new Pair("voltage_min", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_min_) & 0xFFFF))), new Pair("voltage_max", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_max_) & 0xFFFF))), new Pair("charger_type", BatterySocReportV2SettingChargerType.Companion.from(this.charger_type_)), new Pair("time_not_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_)))), new Pair("donned_state", Boolean.valueOf(this.donned_state_ == 1)), new Pair("time_donned", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_donned_)))), new Pair("donned_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.donned_count_)))), new Pair("device_audio_state", BatterySocReportV2SettingDeviceAudioState.Companion.from(this.device_audio_state_)), new Pair("time_in_sco_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_sco_active_)))), new Pair("time_in_av", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_av_)))), new Pair("time_in_idle", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_idle_)))), new Pair("time_anc_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_anc_active_)))), new Pair("time_primary", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_primary_)))), new Pair("peer_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.peer_soc_) & 0xFF))), new Pair("peer_voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.peer_voltage_) & 0xFFFF))), new Pair("peer_temp", Byte.valueOf(this.peer_temp_)), new Pair("peer_charge_level", BatterySettingChargeLevel.Companion.from(this.peer_charge_level_)), new Pair("peer_charge_state", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.peer_charge_state_)), new Pair("peer_donned_state", Boolean.valueOf(this.peer_donned_state_ == 1)), new Pair("cc_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.cc_soc_) & 0xFF))), new Pair("cc_voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_voltage_) & 0xFFFF))), new Pair("cc_temp", Byte.valueOf(this.cc_temp_)), new Pair("cc_charge_level", BatterySettingChargeLevel.Companion.from(this.cc_charge_level_)), new Pair("cc_charge_state", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.cc_charge_state_)));
    }
}
