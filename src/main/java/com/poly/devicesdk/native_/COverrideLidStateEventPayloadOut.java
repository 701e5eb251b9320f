/*
 * Reads a native struct of a one-byte override flag followed by an int setting, and returns both
 * in a two-entry map. The flag becomes a boolean and the setting is converted through
 * OverrideLidCommandState's companion from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.OverrideLidCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The byte precedes the int, so JNA's alignment may pad between them; this order must match the
 * native struct.
 */
@FieldOrder({ "lid_state_override_", "lid_state_setting_" })
public final class COverrideLidStateEventPayloadOut extends Structure {
    public byte lid_state_override_;
    public int lid_state_setting_;

    public COverrideLidStateEventPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[] {
                new Pair("lid_state_override", lid_state_override_ == 1 ? true : false),
                new Pair("lid_state_setting", OverrideLidCommandState.Companion.from(lid_state_setting_))
        });
    }
}
