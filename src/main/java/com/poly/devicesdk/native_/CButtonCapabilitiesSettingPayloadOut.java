/*
 * Reads a native settings reply that pairs a button id with its supported modes, and converts both
 * into enum values inside a two-entry map.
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
public final class CButtonCapabilitiesSettingPayloadOut extends Structure {

    public CButtonCapabilitiesSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        // read() fills the fields from native memory here; without it they would keep their
        // Java-side defaults.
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
