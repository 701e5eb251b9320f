/*
 * Snapshots a native scenario volumes event and converts it to a two-entry map of the scenario
 * enum value and the raw volume bytes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HalCurrentCommandScenario;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"scenario_", "volumes_"})
public final class CHalScenarioVolumesEventPayloadOut extends Structure {
    public int scenario_;
    public CByteArray volumes_;

    public CHalScenarioVolumesEventPayloadOut(Pointer pointer) {
        // The pointer must reference a live struct at least as large as this layout, since read()
        // copies from it right away.
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        Object from = HalCurrentCommandScenario.Companion.from(this.scenario_);
        CByteArray cByteArray = this.volumes_;
        return MapsKt.mapOf(new Pair("scenario", from), new Pair("volumes", cByteArray == null ? null : cByteArray.asByteArray()));
    }
}
