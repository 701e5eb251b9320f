package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummarySettingInputChargeState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;

import app.collections.PairsToMap;

/**
 * Native layout of this payload. JNA lays out memory in the order of this list, not the
 * declaration order below, so the list must match the native struct field for field. Reordering or
 * renaming on either side shifts every later offset.
 */
@Structure.FieldOrder({
    "input_charge_state_",
    "entry_num_",
    "device_",
    "charge_state_",
    "summary_reason_",
    "timestamp_start_",
    "timestamp_end_",
    "duration_",
    "soc_start_",
    "soc_end_",
    "soc_delta_",
    "soc_levels_skipped_",
    "time_in_sco_active_",
    "time_in_av_",
    "time_in_idle_",
    "time_anc_active_",
    "time_primary_",
    "soc_sco_active_delta_",
    "soc_av_delta_",
    "soc_idle_delta_",
    "charger_type_",
})
public final class CBatteryCycleSummarySettingPayloadOut extends Structure {
    // Java bytes and ints are signed, so a native unsigned 200 reads here as -56, and 3000000000
    // reads as -1294967296. toMap converts each one before exposing it.
    public byte charge_state_;
    public byte charger_type_;
    public byte device_;
    public int duration_;
    public byte entry_num_;
    // This is a 4-byte int, unlike the byte-sized fields around it. It is decoded through an enum
    // lookup rather than reported as a raw number.
    public int input_charge_state_;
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

    // Wraps the memory at pointer instead of allocating its own. read() copies the native contents
    // into the fields at once, so later changes to that memory are not seen unless read() runs
    // again.
    public CBatteryCycleSummarySettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    // Keys are the field names without the trailing underscore, listed in native field order.
    // charge_state and summary_reason stay raw unsigned numbers here rather than enum values.
    public final Map<String, Object> toMap() {
        return PairsToMap.of((new NamedValue[]{
            new NamedValue(
                "input_charge_state",
                BatteryCycleSummarySettingInputChargeState.Companion.from(input_charge_state_)
            ),
            new NamedValue(
                "entry_num",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(entry_num_))
            ),
            new NamedValue(
                "device",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(device_))
            ),
            new NamedValue(
                "charge_state",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(charge_state_))
            ),
            new NamedValue(
                "summary_reason",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(summary_reason_))
            ),
            new NamedValue(
                "timestamp_start",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_start_))
            ),
            new NamedValue(
                "timestamp_end",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(timestamp_end_))
            ),
            new NamedValue(
                "duration",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(duration_))
            ),
            new NamedValue(
                "soc_start",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_start_))
            ),
            new NamedValue(
                "soc_end",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_end_))
            ),
            new NamedValue(
                "soc_delta",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_delta_))
            ),
            new NamedValue(
                "soc_levels_skipped",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_levels_skipped_))
            ),
            new NamedValue(
                "time_in_sco_active",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_in_sco_active_))
            ),
            new NamedValue(
                "time_in_av",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_in_av_))
            ),
            new NamedValue(
                "time_in_idle",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_in_idle_))
            ),
            new NamedValue(
                "time_anc_active",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_anc_active_))
            ),
            new NamedValue(
                "time_primary",
                new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(time_primary_))
            ),
            new NamedValue(
                "soc_sco_active_delta",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_sco_active_delta_))
            ),
            new NamedValue(
                "soc_av_delta",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_av_delta_))
            ),
            new NamedValue(
                "soc_idle_delta",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(soc_idle_delta_))
            ),
            new NamedValue(
                "charger_type",
                new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(charger_type_))
            ),
        }));
    }
}
