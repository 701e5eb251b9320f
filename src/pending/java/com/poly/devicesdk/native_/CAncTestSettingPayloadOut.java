package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncTestSettingDfuStatus;
import com.poly.devicesdk.enum_.TestSettingAncSwitchStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;

import app.collections.a0_2;

/**
 * Two 4-byte ints; swapping their listed order swaps which native value each enum is built from.
 */
@Structure.FieldOrder({
        "anc_switch_status_",
        "dfu_status_"
})
public final class CAncTestSettingPayloadOut extends Structure {
    public int anc_switch_status_;
    public int dfu_status_;

    // The pointer must address at least 8 readable bytes, because read() copies both ints.
    public CAncTestSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return a0_2.I(
                new j(
                        "anc_switch_status",
                        TestSettingAncSwitchStatus.Companion.from(anc_switch_status_)),
                new j(
                        "dfu_status",
                        AncTestSettingDfuStatus.Companion.from(dfu_status_)));
    }
}
