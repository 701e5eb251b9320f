/*
 * Overlays a native struct at a given pointer and turns it into a two-entry map: a boolean
 * override flag and a lid state resolved through OverrideLidCommandState.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.OverrideLidCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "lid_state_override_",
        "lid_state_setting_",
})
public final class COverrideLidStateSettingPayloadOut extends Structure {
    public byte lid_state_override_;
    public int lid_state_setting_;

    public COverrideLidStateSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    // Override is true only when the byte is exactly 1. Any other value, such as 0 or 2, maps to
    // false.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("lid_state_override", lid_state_override_ == 1),
                new Pair("lid_state_setting", OverrideLidCommandState.Companion.from(lid_state_setting_))
        );
    }
}
