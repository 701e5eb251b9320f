package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;

import app.collections.PairsToMap;

/**
 * This list fixes native offsets, not the declaration order. Here device, charge state, reason and
 * charger type are single bytes, unlike the int-sized codes in the Cc setting payload.
 */
@Structure.FieldOrder({"device_", "charge_state_", "summary_reason_", "timestamp_start_", "timestamp_end_", "duration_", "soc_start_", "soc_end_", "soc_delta_", "soc_levels_skipped_", "time_in_sco_active_", "time_in_av_", "time_in_idle_", "time_anc_active_", "time_primary_", "soc_sco_active_delta_", "soc_av_delta_", "soc_idle_delta_", "charger_type_"})
public final class CBatteryCycleSummaryEventPayloadOut extends Structure {
    public byte charger_type_;
    public byte charge_state_;
    public byte device_;
    public int duration_;
    public byte soc_av_delta_;
    public byte soc_delta_;
    public byte soc_end_;
    public byte soc_idle_delta_;
    public byte soc_levels_skipped_;
    public byte soc_sco_active_delta_;
    public byte soc_start_;
    public byte summary_reason_;
    public int time_anc_active_;
    public int time_in_av_;
    public int time_in_idle_;
    public int time_in_sco_active_;
    public int time_primary_;
    public int timestamp_end_;
    public int timestamp_start_;

    // Every field is reported as a plain unsigned number and none goes through an enum finder.
    // device, charge_state, summary_reason and charger_type therefore come out as raw codes. A
    // byte holding -1 is passed through fromNativeUnsignedByte before wrapping rather than
    // reported as -1.
    public final Map<String, Object> toMap() {
        // There are nineteen slots, one per field, in the same order as FieldOrder. Keep the count
        // and the indices in step when fields change.
        NamedValue[] pairs = new NamedValue[19];
        Object value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.device_));
        pairs[0] = new NamedValue("device", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charge_state_));
        pairs[1] = new NamedValue("charge_state", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.summary_reason_));
        pairs[2] = new NamedValue("summary_reason", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_));
        pairs[3] = new NamedValue("timestamp_start", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_));
        pairs[4] = new NamedValue("timestamp_end", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_));
        pairs[5] = new NamedValue("duration", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_start_));
        pairs[6] = new NamedValue("soc_start", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_end_));
        pairs[7] = new NamedValue("soc_end", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_delta_));
        pairs[8] = new NamedValue("soc_delta", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_));
        pairs[9] = new NamedValue("soc_levels_skipped", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_sco_active_));
        pairs[10] = new NamedValue("time_in_sco_active", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_av_));
        pairs[11] = new NamedValue("time_in_av", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_idle_));
        pairs[12] = new NamedValue("time_in_idle", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_anc_active_));
        pairs[13] = new NamedValue("time_anc_active", value);
        value = new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_primary_));
        pairs[14] = new NamedValue("time_primary", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_sco_active_delta_));
        pairs[15] = new NamedValue("soc_sco_active_delta", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_av_delta_));
        pairs[16] = new NamedValue("soc_av_delta", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_idle_delta_));
        pairs[17] = new NamedValue("soc_idle_delta", value);
        UnsignedByteValue chargerType = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charger_type_));
        pairs[18] = new NamedValue("charger_type", chargerType);
        return PairsToMap.mapOf(pairs);
    }

    // Reads the whole native struct immediately, so pointer must reference memory at least as
    // large as this layout.
    public CBatteryCycleSummaryEventPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }
}
