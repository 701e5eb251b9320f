package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BatteryCycleSummarySettingInputChargeState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;

import app.collections.PairsToMap;

/**
 * The int input_charge_state_ comes first in native memory even though entry_num_ is declared
 * first. This list, not the declaration, sets the offsets.
 */
@Structure.FieldOrder({"input_charge_state_", "entry_num_"})
public final class CBatteryCycleSummarySettingPayloadIn extends Structure {
    public byte entry_num_;
    public int input_charge_state_;

    public final Map<String, Object> toMap() {
        NamedValue[] pairs = new NamedValue[2];
        Object value = BatteryCycleSummarySettingInputChargeState.Companion.from(this.input_charge_state_);
        pairs[0] = new NamedValue("input_charge_state", value);
        value = new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.entry_num_));
        pairs[1] = new NamedValue("entry_num", value);
        return PairsToMap.mapOf(pairs);
    }

    // Although this is an input payload, it is filled by reading existing native memory at
    // pointer.
    public CBatteryCycleSummarySettingPayloadIn(Pointer pointer) {
        super(pointer);
        this.read();
    }
}
