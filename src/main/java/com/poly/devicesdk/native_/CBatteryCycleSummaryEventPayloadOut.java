/*
 * Maps a native battery cycle summary event, with its timing and charge-delta fields, onto JNA
 * fields and converts it to a map of unsigned Kotlin values. The constructor reads the native
 * memory once, and toMap turns each field into a UByte or UInt keyed by the field name without its
 * trailing underscore. No enum decoding happens here, so device, charge state, reason and charger
 * type stay plain UByte codes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * JNA uses this list, not the declaration order, to compute offsets. It must match the native
 * struct, and any alignment padding between the single bytes and the 4-byte fields follows from
 * this exact sequence.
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

    // Fills 19 slots, one per FieldOrder name and in that order, and returns mapOf over them, so
    // the array size and indices must change together with the field list.
    public final Map<String, Object> toMap() {
        Pair[] pairs = new Pair[19];
        // Byte-wide fields are masked to 0..255 before parsing, so a stored -1 yields UByte 255.
        // The parse never returns null because every masked value fits a UByte.
        Object value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.device_) & 0xFF));
        pairs[0] = new Pair("device", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charge_state_) & 0xFF));
        pairs[1] = new Pair("charge_state", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.summary_reason_) & 0xFF));
        pairs[2] = new Pair("summary_reason", value);
        // 32-bit fields go through Integer.toUnsignedString, so values at or above 2^31, which
        // Java holds as negative ints, still come out as their unsigned UInt value.
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_start_)));
        pairs[3] = new Pair("timestamp_start", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_end_)));
        pairs[4] = new Pair("timestamp_end", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.duration_)));
        pairs[5] = new Pair("duration", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_start_) & 0xFF));
        pairs[6] = new Pair("soc_start", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_end_) & 0xFF));
        pairs[7] = new Pair("soc_end", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_delta_) & 0xFF));
        pairs[8] = new Pair("soc_delta", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_levels_skipped_) & 0xFF));
        pairs[9] = new Pair("soc_levels_skipped", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_sco_active_)));
        pairs[10] = new Pair("time_in_sco_active", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_av_)));
        pairs[11] = new Pair("time_in_av", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_in_idle_)));
        pairs[12] = new Pair("time_in_idle", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_anc_active_)));
        pairs[13] = new Pair("time_anc_active", value);
        value = UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.time_primary_)));
        pairs[14] = new Pair("time_primary", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_sco_active_delta_) & 0xFF));
        pairs[15] = new Pair("soc_sco_active_delta", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_av_delta_) & 0xFF));
        pairs[16] = new Pair("soc_av_delta", value);
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.soc_idle_delta_) & 0xFF));
        pairs[17] = new Pair("soc_idle_delta", value);
        UByte chargerType = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.charger_type_) & 0xFF));
        pairs[18] = new Pair("charger_type", chargerType);
        return MapsKt.mapOf(pairs);
    }

    // Reads the native memory at pointer as soon as the object exists, so toMap reflects only that
    // snapshot.
    public CBatteryCycleSummaryEventPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }
}
