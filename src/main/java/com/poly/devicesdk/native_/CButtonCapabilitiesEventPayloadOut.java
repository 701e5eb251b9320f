/*
 * Maps a native button-capabilities record onto Java fields and converts it into a map whose
 * values are enum constants rather than raw numbers.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CustomButtonCommandMode;
import com.poly.devicesdk.enum_.SimulationCommandButtonIds;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"button_id_", "supported_button_modes_"})
public final class CButtonCapabilitiesEventPayloadOut extends Structure {

    public CButtonCapabilitiesEventPayloadOut(final Pointer pointer) {
        super(pointer);
        // read() copies the native bytes into the fields now, so toMap can be called right after
        // construction.
        read();
    }

    public int button_id_;

    public CShortArray supported_button_modes_;

    public Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("button_id", SimulationCommandButtonIds.Companion.from(button_id_)),
            new Pair("supported_button_modes", CustomButtonCommandMode.Companion.from(supported_button_modes_))
        );
    }
}
