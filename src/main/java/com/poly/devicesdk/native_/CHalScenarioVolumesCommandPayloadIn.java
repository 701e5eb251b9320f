/*
 * Reads a native scenario volumes command once at construction and maps the scenario code through
 * HalCurrentCommandScenario and the volumes to a Java byte array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HalCurrentCommandScenario;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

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
        // mapOf keeps insertion order, so "scenario" iterates before "volumes"; a null volumes_
        // gives a null value.
        return MapsKt.mapOf(new Pair("scenario", from), new Pair("volumes", cByteArray == null ? null : cByteArray.asByteArray()));
    }
}
