/*
 * Maps a native battery state-of-charge event reported via the dock onto Java fields and converts
 * it into a map keyed by name. Construction copies the native memory into the fields once, and
 * toMap decodes only that copy. Enum codes go through Companion.from, unsigned ints, bytes and
 * shorts become Kotlin unsigned types, temperatures stay signed bytes, and flag bytes are compared
 * with 1.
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
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * This order fixes the native layout that JNA computes, with each size and alignment taken from
 * the Java field types. It must match the native struct, because reordering or retyping one field
 * moves the offsets of all that follow it.
 */
@Structure.FieldOrder(value = {"device_", "charge_state_start_", "charge_state_end_", "report_reason_", "cc_boot_count_", "cc_timestamp_start_", "cc_timestamp_end_", "duration_", "earbud_soc_", "earbud_prev_soc_", "earbud_soc_levels_skipped_", "earbud_charge_level_", "earbud_batt_temp_", "earbud_batt_temp_min_", "earbud_batt_temp_max_", "earbud_voltage_", "earbud_voltage_min_", "earbud_voltage_max_", "time_not_charging_", "peer_soc_", "peer_voltage_", "peer_temp_", "peer_charge_level_", "peer_charge_state_", "cc_soc_", "cc_voltage_", "cc_temp_", "cc_charge_level_", "cc_charge_state_", "cc_lid_open_", "cc_screen_active_", "cc_lid_open_count_", "cc_time_lid_open_"})
public final class CBatterySocReportViaDockEventPayloadOut extends Structure {
	// Decoded with BatterySocReportViaDockSettingDevice, a different enum from the one the V2
	// setting report uses for its device code.
	public int device_;
	public int charge_state_start_;
	public int charge_state_end_;
	public int report_reason_;
	// Treated as unsigned in toMap, where Integer.toUnsignedString turns a stored -1 into
	// 4294967295.
	public int cc_boot_count_;
	public int cc_timestamp_start_;
	public int cc_timestamp_end_;
	public int duration_;
	// Unsigned bytes, masked with 0xFF in toMap, which turns -56 into 200.
	public byte earbud_soc_;
	public byte earbud_prev_soc_;
	public byte earbud_soc_levels_skipped_;
	public int earbud_charge_level_;
	// Temperatures go into the map as signed bytes without masking.
	public byte earbud_batt_temp_;
	public byte earbud_batt_temp_min_;
	public byte earbud_batt_temp_max_;
	// Unsigned 16-bit values, masked with 0xFFFF, which turns -1 into 65535.
	public short earbud_voltage_;
	public short earbud_voltage_min_;
	public short earbud_voltage_max_;
	public int time_not_charging_;
	public byte peer_soc_;
	public short peer_voltage_;
	public byte peer_temp_;
	public int peer_charge_level_;
	public int peer_charge_state_;
	public byte cc_soc_;
	public short cc_voltage_;
	public byte cc_temp_;
	public int cc_charge_level_;
	public int cc_charge_state_;
	// Both flag bytes map to true only when they equal exactly 1, and any other value gives false.
	public byte cc_lid_open_;
	public byte cc_screen_active_;
	// A count held as an unsigned short, so the 0xFFFF mask turns -1 into 65535 rather than a
	// negative number.
	public short cc_lid_open_count_;
	public int cc_time_lid_open_;

	// Wraps the native memory at pointer without allocating and reads it into the fields
	// immediately. The memory must span the whole struct, and later native changes need another
	// read().
	public CBatterySocReportViaDockEventPayloadOut(Pointer pointer) {
		super(pointer);
		read();
	}

	// Emits one entry per field, named without the trailing underscore. Charge states of this
	// device, its peer and cc all decode through the BatteryCycleSummaryV2SettingChargeStateStart
	// enum. The unsigned conversions parse strings that always fit their target type, because
	// toUnsignedString and the masks bound the values first.
	public final Map<String, Object> toMap() {
		return MapsKt.mapOf(new Pair[]{new Pair("device", BatterySocReportViaDockSettingDevice.Companion.from(this.device_)), new Pair("charge_state_start", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_start_)), new Pair("charge_state_end", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.charge_state_end_)), new Pair("report_reason", BatterySocV2SettingReportReason.Companion.from(this.report_reason_)), new Pair("cc_boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_boot_count_)))), new Pair("cc_timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_start_)))), new Pair("cc_timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_timestamp_end_)))), new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)))), new Pair("earbud_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_) & 0xFF))), new Pair("earbud_prev_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_prev_soc_) & 0xFF))), new Pair("earbud_soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.earbud_soc_levels_skipped_) & 0xFF))), new Pair("earbud_charge_level", BatterySettingChargeLevel.Companion.from(this.earbud_charge_level_)), new Pair("earbud_batt_temp", this.earbud_batt_temp_), new Pair("earbud_batt_temp_min", this.earbud_batt_temp_min_), new Pair("earbud_batt_temp_max", this.earbud_batt_temp_max_), new Pair("earbud_voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_) & 0xFFFF))), new Pair("earbud_voltage_min", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_min_) & 0xFFFF))), new Pair("earbud_voltage_max", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.earbud_voltage_max_) & 0xFFFF))), new Pair("time_not_charging", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_not_charging_)))), new Pair("peer_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.peer_soc_) & 0xFF))), new Pair("peer_voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.peer_voltage_) & 0xFFFF))), new Pair("peer_temp", this.peer_temp_), new Pair("peer_charge_level", BatterySettingChargeLevel.Companion.from(this.peer_charge_level_)), new Pair("peer_charge_state", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.peer_charge_state_)), new Pair("cc_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.cc_soc_) & 0xFF))), new Pair("cc_voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_voltage_) & 0xFFFF))), new Pair("cc_temp", this.cc_temp_), new Pair("cc_charge_level", BatterySettingChargeLevel.Companion.from(this.cc_charge_level_)), new Pair("cc_charge_state", BatteryCycleSummaryV2SettingChargeStateStart.Companion.from(this.cc_charge_state_)), new Pair("cc_lid_open", this.cc_lid_open_ == 1), new Pair("cc_screen_active", this.cc_screen_active_ == 1), new Pair("cc_lid_open_count", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_lid_open_count_) & 0xFFFF))), new Pair("cc_time_lid_open", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.cc_time_lid_open_))))});
	}
}
