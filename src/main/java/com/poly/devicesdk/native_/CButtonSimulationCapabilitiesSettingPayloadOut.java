/*
 * Reads a native reply that lists which buttons can be simulated, and returns that list, converted
 * to enum values, under one key.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SimulationCommandButtonIds;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"supported_button_ids_"})
public final class CButtonSimulationCapabilitiesSettingPayloadOut extends Structure {

    public CButtonSimulationCapabilitiesSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public CShortArray supported_button_ids_;

    public Map<String, Object> toMap() {
        // mapOf with a single Pair still returns a read-only map; the array goes through the enum
        // companion whole.
        return MapsKt.mapOf(
            new Pair("supported_button_ids", SimulationCommandButtonIds.Companion.from(supported_button_ids_))
        );
    }
}
