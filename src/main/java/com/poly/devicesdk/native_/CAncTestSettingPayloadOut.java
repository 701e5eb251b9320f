/*
 * Reads two native ints, the ANC switch status and the DFU status, and converts each through its
 * enum companion's from method into a map keyed "anc_switch_status" and "dfu_status".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncTestSettingDfuStatus;
import com.poly.devicesdk.enum_.TestSettingAncSwitchStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "anc_switch_status_",
        "dfu_status_"
})
public final class CAncTestSettingPayloadOut extends Structure {
    public int anc_switch_status_;
    public int dfu_status_;

    public CAncTestSettingPayloadOut(Pointer pointer) {
        super(pointer);
        // read() runs after super(pointer) so the fields hold the native values, not zeros, before
        // toMap is called.
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "anc_switch_status",
                        TestSettingAncSwitchStatus.Companion.from(anc_switch_status_)),
                new Pair(
                        "dfu_status",
                        AncTestSettingDfuStatus.Companion.from(dfu_status_)));
    }
}
