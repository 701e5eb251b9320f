package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * JNA lays out the native struct in this order, not in the alphabetical order of the declarations
 * below. Each name must match a field, and the sequence, with its byte, short and int widths and
 * the padding they imply, must match the native layout. Otherwise every later field reads from the
 * wrong offset.
 */
@Structure.FieldOrder({"device_", "charge_state_", "timestamp_start_", "timestamp_end_", "duration_", "soc_", "soc_levels_skipped_", "time_in_sco_active_", "time_in_av_", "time_in_idle_", "time_anc_active_", "time_primary_", "peer_soc_", "voltage_", "batt_temp_", "charger_type_", "peer_voltage_", "report_reason_", "cc_soc_", "cc_voltage_"})
public final class CBatterySocReportEventPayloadOut extends Structure {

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

    // Wraps native memory at the given address. read() copies it into the fields at once, so the
    // object is a snapshot: later native changes are not seen unless read() is called again.
    // Without it, every field stays zero.
    public CBatterySocReportEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // batt_temp is the only field passed on as a signed Byte, so a negative temperature stays
    // negative. Every other field goes through the unsigned wrappers.
    public final Map<String, Object> toMap() {
        return PairsToMap.of(new NamedValue("device", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.device_))), new NamedValue("charge_state", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charge_state_))), new NamedValue("timestamp_start", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_))), new NamedValue("timestamp_end", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_))), new NamedValue("duration", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_))), new NamedValue("soc", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_))), new NamedValue("soc_levels_skipped", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_))), new NamedValue("time_in_sco_active", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_sco_active_))), new NamedValue("time_in_av", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_av_))), new NamedValue("time_in_idle", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_idle_))), new NamedValue("time_anc_active", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_anc_active_))), new NamedValue("time_primary", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_primary_))), new NamedValue("peer_soc", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.peer_soc_))), new NamedValue("voltage", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.voltage_))), new NamedValue("batt_temp", Byte.valueOf(this.batt_temp_)), new NamedValue("charger_type", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charger_type_))), new NamedValue("peer_voltage", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.peer_voltage_))), new NamedValue("report_reason", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.report_reason_))), new NamedValue("cc_soc", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.cc_soc_))), new NamedValue("cc_voltage", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.cc_voltage_))));
    }
}
