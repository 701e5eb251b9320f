/*
 * Reads a native struct with one short-array field and turns it into a one-entry map under
 * "supported_indirect_event_ids", decoding the raw ids into a set of
 * SimulationCommandIndirectEvent values. The field is filled once by read() in the constructor, so
 * toMap sees native memory as it was at that moment.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SimulationCommandIndirectEvent;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "supported_indirect_event_ids_"
})
public final class CIndirectEventSimulationCapabilitiesSettingPayloadOut extends Structure {
    public CShortArray supported_indirect_event_ids_;

    public CIndirectEventSimulationCapabilitiesSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The array goes to the companion's from without a null test, so that call decides the
        // result when the array is missing.
        final Set<SimulationCommandIndirectEvent> supported_indirect_event_ids_ = SimulationCommandIndirectEvent.Companion.from(this.supported_indirect_event_ids_);
        return MapsKt.mapOf(
                new Pair("supported_indirect_event_ids", supported_indirect_event_ids_)
        );
    }
}
