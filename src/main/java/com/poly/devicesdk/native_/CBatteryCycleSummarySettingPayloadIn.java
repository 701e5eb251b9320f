/*
 * Wraps a two-field native input, a charge state code and an entry number, as a JNA structure read
 * at construction. It exposes the input as a map with the charge state decoded through its enum
 * finder and the entry number as a UByte.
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

@Structure.FieldOrder({"input_charge_state_", "entry_num_"})
public final class CBatteryCycleSummarySettingPayloadIn extends Structure {
    public byte entry_num_;
    public int input_charge_state_;

    public final Map<String, Object> toMap() {
        Pair[] pairs = new Pair[2];
        Object value = BatteryCycleSummarySettingInputChargeState.Companion.from(this.input_charge_state_);
        pairs[0] = new Pair("input_charge_state", value);
        // Masking keeps the value in 0..255, so an entry number stored as -1 maps to 255 and the
        // parse never returns null.
        value = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.entry_num_) & 0xFF));
        pairs[1] = new Pair("entry_num", value);
        return MapsKt.mapOf(pairs);
    }

    public CBatteryCycleSummarySettingPayloadIn(Pointer pointer) {
        super(pointer);
        this.read();
    }
}
