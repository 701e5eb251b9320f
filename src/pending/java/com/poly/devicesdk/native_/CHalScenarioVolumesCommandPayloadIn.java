package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HalCurrentCommandScenario;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;

import app.collections.PairsToMap;

/**
 * The layout follows this order, so scenario_ sits before volumes_ in native memory; swapping them
 * misreads both.
 */
@Structure.FieldOrder({"scenario_", "volumes_"})
public final class CHalScenarioVolumesCommandPayloadIn extends Structure {
    public int scenario_;
    public CByteArray volumes_;

    public CHalScenarioVolumesCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        Object from = HalCurrentCommandScenario.Companion.from(this.scenario_);
        CByteArray cByteArray = this.volumes_;
        // A null volumes_ array yields a null "volumes" entry rather than an empty array.
        return PairsToMap.of(new NamedValue("scenario", from), new NamedValue("volumes", cByteArray == null ? null : cByteArray.asByteArray()));
    }
}
