/*
 * Mirrors a native battery state-of-charge report struct so Java code can read it. The constructor
 * overlays the struct on memory at a given pointer and copies it into the public fields at once.
 * toMap then turns those fields into a map keyed by the field names without the trailing
 * underscore. Numbers the native side treats as unsigned come out as Kotlin unsigned values, while
 * the one temperature byte stays signed.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays the struct out in this order, not in the order the fields are declared below, and adds
 * padding by the platform's default alignment. The list must match the native struct name for
 * name: JNA rejects a list that does not name exactly the public fields, and a reorder silently
 * shifts the offset of every later field.
 */
@Structure.FieldOrder({"device_", "charge_state_", "timestamp_start_", "timestamp_end_", "duration_", "soc_", "soc_levels_skipped_", "time_in_sco_active_", "time_in_av_", "time_in_idle_", "time_anc_active_", "time_primary_", "peer_soc_", "voltage_", "batt_temp_", "charger_type_", "peer_voltage_", "report_reason_", "cc_soc_", "cc_voltage_"})
public final class CBatterySocReportEventPayloadOut extends Structure {

    // This is the only field toMap passes through signed, so a byte stored as -5 appears as -5
    // rather than 251.
    public byte batt_temp_;

    public byte cc_soc_;

    public short cc_voltage_;

    public byte charge_state_;

    public byte charger_type_;

    public byte device_;

    public int duration_;

    public byte peer_soc_;

    public short peer_voltage_;

    public byte report_reason_;

    public byte soc_;

    public byte soc_levels_skipped_;

    public int time_anc_active_;

    public int time_in_av_;

    public int time_in_idle_;

    public int time_in_sco_active_;

    public int time_primary_;

    public int timestamp_end_;

    public int timestamp_start_;

    public short voltage_;

    public CBatterySocReportEventPayloadOut(Pointer pointer) {
        super(pointer);
        // Copies native memory into the fields; without this call every field would stay at its
        // default zero. Later changes to that memory are not seen until read() runs again.
        read();
    }

    // Each byte is masked with 0xFF and each short with 0xFFFF before being printed and parsed
    // back, so a helper result of -1 becomes 255 or 65535. Ints go through
    // Integer.toUnsignedString, so -1 becomes 4294967295. Every such string is within range of its
    // target type, so the OrNull parses here cannot return null.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("device", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.device_) & 0xFF))), new Pair("charge_state", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charge_state_) & 0xFF))), new Pair("timestamp_start", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_)))), new Pair("timestamp_end", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_)))), new Pair("duration", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)))), new Pair("soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_) & 0xFF))), new Pair("soc_levels_skipped", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_) & 0xFF))), new Pair("time_in_sco_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_sco_active_)))), new Pair("time_in_av", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_av_)))), new Pair("time_in_idle", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_idle_)))), new Pair("time_anc_active", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_anc_active_)))), new Pair("time_primary", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_primary_)))), new Pair("peer_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.peer_soc_) & 0xFF))), new Pair("voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_) & 0xFFFF))), new Pair("batt_temp", Byte.valueOf(this.batt_temp_)), new Pair("charger_type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charger_type_) & 0xFF))), new Pair("peer_voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.peer_voltage_) & 0xFFFF))), new Pair("report_reason", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.report_reason_) & 0xFF))), new Pair("cc_soc", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.cc_soc_) & 0xFF))), new Pair("cc_voltage", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_voltage_) & 0xFFFF))));
    }
}
