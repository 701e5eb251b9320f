/*
 * Reads a native simulation command that applies one action to a set of buttons, and exposes the
 * action and the button list as enum values.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SimulationCommandButtonAction;
import com.poly.devicesdk.enum_.SimulationCommandButtonIds;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The action int sits before the button array in native memory.
 */
@Structure.FieldOrder({"button_action_", "button_ids_"})
public final class CButtonSimulationCommandPayloadIn extends Structure {

    public CButtonSimulationCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int button_action_;

    public CShortArray button_ids_;

    // Both conversions run on each call; nothing is cached.
    public Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("button_action", SimulationCommandButtonAction.Companion.from(button_action_)),
            new Pair("button_ids", SimulationCommandButtonIds.Companion.from(button_ids_))
        );
    }
}
