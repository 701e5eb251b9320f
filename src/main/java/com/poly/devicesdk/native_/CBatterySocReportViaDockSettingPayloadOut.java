/*
 * Reads a battery state-of-charge report struct from native memory and turns it into a map keyed
 * by field name. The constructor wraps a native pointer and copies the struct into the public
 * fields at once. toMap then converts each field by kind: enum codes through the companion `from`
 * lookups, unsigned counters and voltages into Kotlin unsigned types, temperatures as signed
 * bytes, and 0/1 flags into Booleans. All 33 fields come out under their names without the
 * trailing underscore.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummaryV2SettingChargeStateStart;
import com.poly.devicesdk.enum_.BatterySettingChargeLevel;
import com.poly.devicesdk.enum_.BatterySocReportViaDockSettingDevice;
import com.poly.devicesdk.enum_.BatterySocV2SettingReportReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.UShort;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA lays out native memory in the order of this list, not the order the fields are declared
 * below. Each name must match a public field. Reordering it, or adding a field here without the
 * same change in the native struct, shifts the offset of every later field.
 */
@Structure.FieldOrder({"device_", "charge_state_start_", "charge_state_end_", "report_reason_", "cc_boot_count_", "cc_timestamp_start_", "cc_timestamp_end_", "duration_", "earbud_soc_", "earbud_prev_soc_", "earbud_soc_levels_skipped_", "earbud_charge_level_", "earbud_batt_temp_", "earbud_batt_temp_min_", "earbud_batt_temp_max_", "earbud_voltage_", "earbud_voltage_min_", "earbud_voltage_max_", "time_not_charging_", "peer_soc_", "peer_voltage_", "peer_temp_", "peer_charge_level_", "peer_charge_state_", "cc_soc_", "cc_voltage_", "cc_temp_", "cc_charge_level_", "cc_charge_state_", "cc_lid_open_", "cc_screen_active_", "cc_lid_open_count_", "cc_time_lid_open_"})
public final class CBatterySocReportViaDockSettingPayloadOut extends Structure {
    // The int fields that toMap passes through fromNativeUnsignedInt hold unsigned 32-bit values
    // in Java's signed int. Those are cc_boot_count_, the cc timestamps, duration_,
    // time_not_charging_ and cc_time_lid_open_.
    public int cc_boot_count_;
    public int cc_charge_level_;
    public int cc_charge_state_;
    // cc_lid_open_ and cc_screen_active_ are byte flags. toMap reports true only when the byte
    // equals exactly 1.
    public byte cc_lid_open_;
    public short cc_lid_open_count_;
    public byte cc_screen_active_;
    public byte cc_soc_;
    // The temperature bytes (cc_temp_, peer_temp_ and the earbud_batt_temp_ trio) are kept signed,
    // unlike the other byte fields.
    public byte cc_temp_;
    public int cc_time_lid_open_;
    public int cc_timestamp_end_;
    public int cc_timestamp_start_;
    public short cc_voltage_;
    public int charge_state_end_;
    public int charge_state_start_;
    public int device_;
    public int duration_;
    public byte earbud_batt_temp_;
    public byte earbud_batt_temp_max_;
    public byte earbud_batt_temp_min_;
    public int earbud_charge_level_;
    public byte earbud_prev_soc_;
    public byte earbud_soc_;
    public byte earbud_soc_levels_skipped_;
    public short earbud_voltage_;
    public short earbud_voltage_max_;
    public short earbud_voltage_min_;
    public int peer_charge_level_;
    public int peer_charge_state_;
    public byte peer_soc_;
    public byte peer_temp_;
    public short peer_voltage_;
    public int report_reason_;
    public int time_not_charging_;

    public CBatterySocReportViaDockSettingPayloadOut(Pointer pointer) {
        super(pointer);
        // read() copies the native struct at the pointer into the Java fields. Without it every
        // field keeps its Java default of zero, and toMap would report zeros and whatever the enum
        // lookups give for code 0.
        read();
    }

    public final Map<String, Object> toMap() {
        // The four enum fields are converted by their companion `from` methods and held as Object,
        // so the map carries whatever those lookups return.
        Object device = BatterySocReportViaDockSettingDevice.Companion.from(this.device_);
        Object chargeStateStart = BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_start_);
        // charge_state_end_ is decoded with the same charge-state-start enum as
        // charge_state_start_. peer_charge_state_ and cc_charge_state_ use it as well.
        Object chargeStateEnd = BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_end_);
        Object reportReason = BatterySocV2SettingReportReason.Companion.from(this.report_reason_);
        // Integer.toUnsignedString prints the int as 0..4294967295, so the parse into UInt never
        // fails. For example, -1 becomes "4294967295" and then UInt 4294967295.
        UInt ccBootCount = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_boot_count_)));
        UInt ccTimestampStart = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_start_)));
        UInt ccTimestampEnd = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_end_)));
        UInt duration = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)));
        // Masking with 0xFF keeps the low 8 bits, so the decimal string is always 0..255 and
        // toUByteOrNull never returns null. For example, -56 & 0xFF gives 200.
        UByte earbudSoc = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_) & 0xFF));
        UByte earbudPrevSoc = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_prev_soc_) & 0xFF));
        UByte earbudSocLevelsSkipped = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_levels_skipped_) & 0xFF));
        Object earbudChargeLevel = BatterySettingChargeLevel.Companion.from(this.earbud_charge_level_);
        // Byte.valueOf keeps the sign, so a stored 0xF6 appears in the map as -10.
        Object earbudBattTemp = Byte.valueOf(this.earbud_batt_temp_);
        Object earbudBattTempMin = Byte.valueOf(this.earbud_batt_temp_min_);
        Object earbudBattTempMax = Byte.valueOf(this.earbud_batt_temp_max_);
        // The 0xFFFF mask limits the string to 0..65535 so the UShort parse succeeds. For example,
        // -1 & 0xFFFF gives 65535.
        UShort earbudVoltage = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_) & 0xFFFF));
        UShort earbudVoltageMin = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_min_) & 0xFFFF));
        UShort earbudVoltageMax = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_max_) & 0xFFFF));
        UInt timeNotCharging = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_)));
        UByte peerSoc = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.peer_soc_) & 0xFF));
        UShort peerVoltage = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.peer_voltage_) & 0xFFFF));
        Object peerTemp = Byte.valueOf(this.peer_temp_);
        Object peerChargeLevel = BatterySettingChargeLevel.Companion.from(this.peer_charge_level_);
        Object peerChargeState = BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.peer_charge_state_);
        UByte ccSoc = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.cc_soc_) & 0xFF));
        UShort ccVoltage = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_voltage_) & 0xFFFF));
        Object ccTemp = Byte.valueOf(this.cc_temp_);
        Object ccChargeLevel = BatterySettingChargeLevel.Companion.from(this.cc_charge_level_);
        Object ccChargeState = BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.cc_charge_state_);
        // The flag is tested with == 1, so a byte of 2 or -1 maps to false just as 0 does.
        Boolean ccLidOpen = Boolean.valueOf(this.cc_lid_open_ == 1);
        Boolean ccScreenActive = Boolean.valueOf(this.cc_screen_active_ == 1);
        UShort ccLidOpenCount = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_lid_open_count_) & 0xFFFF));
        UInt ccTimeLidOpen = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_time_lid_open_)));
        // The array has one slot per FieldOrder entry, in the same order. Adding a field means
        // growing this size and adding a pair here too.
        Pair[] pairs = new Pair[33];
        pairs[0] = new Pair("device", device);
        pairs[1] = new Pair("charge_state_start", chargeStateStart);
        pairs[2] = new Pair("charge_state_end", chargeStateEnd);
        pairs[3] = new Pair("report_reason", reportReason);
        pairs[4] = new Pair("cc_boot_count", ccBootCount);
        pairs[5] = new Pair("cc_timestamp_start", ccTimestampStart);
        pairs[6] = new Pair("cc_timestamp_end", ccTimestampEnd);
        pairs[7] = new Pair("duration", duration);
        pairs[8] = new Pair("earbud_soc", earbudSoc);
        pairs[9] = new Pair("earbud_prev_soc", earbudPrevSoc);
        pairs[10] = new Pair("earbud_soc_levels_skipped", earbudSocLevelsSkipped);
        pairs[11] = new Pair("earbud_charge_level", earbudChargeLevel);
        pairs[12] = new Pair("earbud_batt_temp", earbudBattTemp);
        pairs[13] = new Pair("earbud_batt_temp_min", earbudBattTempMin);
        pairs[14] = new Pair("earbud_batt_temp_max", earbudBattTempMax);
        pairs[15] = new Pair("earbud_voltage", earbudVoltage);
        pairs[16] = new Pair("earbud_voltage_min", earbudVoltageMin);
        pairs[17] = new Pair("earbud_voltage_max", earbudVoltageMax);
        pairs[18] = new Pair("time_not_charging", timeNotCharging);
        pairs[19] = new Pair("peer_soc", peerSoc);
        pairs[20] = new Pair("peer_voltage", peerVoltage);
        pairs[21] = new Pair("peer_temp", peerTemp);
        pairs[22] = new Pair("peer_charge_level", peerChargeLevel);
        pairs[23] = new Pair("peer_charge_state", peerChargeState);
        pairs[24] = new Pair("cc_soc", ccSoc);
        pairs[25] = new Pair("cc_voltage", ccVoltage);
        pairs[26] = new Pair("cc_temp", ccTemp);
        pairs[27] = new Pair("cc_charge_level", ccChargeLevel);
        pairs[28] = new Pair("cc_charge_state", ccChargeState);
        pairs[29] = new Pair("cc_lid_open", ccLidOpen);
        pairs[30] = new Pair("cc_screen_active", ccScreenActive);
        pairs[31] = new Pair("cc_lid_open_count", ccLidOpenCount);
        pairs[32] = new Pair("cc_time_lid_open", ccTimeLidOpen);
        // mapOf over an array keeps insertion order, so iterating the map follows the native field
        // order.
        return MapsKt.mapOf(pairs);
    }
}
