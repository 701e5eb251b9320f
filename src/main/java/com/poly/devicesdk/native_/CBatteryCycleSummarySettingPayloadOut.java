/*
 * Mirrors a native battery cycle summary record as a JNA structure and turns it into a
 * string-keyed map. The pointer constructor copies the native memory into the public fields once,
 * and toMap then reads those fields. The input charge state goes through an enum lookup, one-byte
 * fields become unsigned bytes and four-byte fields become unsigned ints. Each key is the field
 * name without its trailing underscore. Later changes to the native memory are not seen unless
 * read() is called again.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummarySettingInputChargeState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA lays out the structure in this order, not in the order of the declarations below, so this
 * list must match the native record exactly. Adding, removing or reordering a name shifts the
 * offset of every later field, and the Java type of each field decides the size of its slot.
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
    // The fields are declared alphabetically, and this order has no effect on the layout. A byte
    // holds a one-byte native value and an int holds a four-byte one; both are signed in Java,
    // which is why toMap reinterprets them.
    public byte charge_state_;
    public byte charger_type_;
    public byte device_;
    public int duration_;
    public byte entry_num_;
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

    // Wraps the given native memory instead of allocating new memory, so the pointer must
    // reference a record with the layout listed above.
    public CBatteryCycleSummarySettingPayloadOut(final Pointer pointer) {
        super(pointer);
        // Without this read every field stays at its default of zero, because the JNA pointer
        // constructor does not copy native memory into the fields by itself.
        read();
    }

    // Builds a new map on each call from the field values as last read. For byte fields the 0xFF
    // mask keeps the low eight bits, so a value of -56 becomes 200, and its decimal text parses
    // back as an unsigned byte. For int fields Integer.toUnsignedString prints the bit pattern as
    // unsigned, so -1 becomes 4294967295, which parses as the largest unsigned int. These strings
    // are always within range, so the OrNull parsers return a value for them.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf((new Pair[]{
            new Pair(
                "input_charge_state",
                BatteryCycleSummarySettingInputChargeState.Companion.from(input_charge_state_)
            ),
            new Pair(
                "entry_num",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(entry_num_) & 0xFF))
            ),
            new Pair(
                "device",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(device_) & 0xFF))
            ),
            new Pair(
                "charge_state",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(charge_state_) & 0xFF))
            ),
            new Pair(
                "summary_reason",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(summary_reason_) & 0xFF))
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
            new Pair(
                "charger_type",
                UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(charger_type_) & 0xFF))
            ),
        }));
    }
}
