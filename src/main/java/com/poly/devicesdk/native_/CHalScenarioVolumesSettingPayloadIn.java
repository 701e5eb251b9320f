/*
 * Copies a native scenario volumes setting into fields when built, then exposes the scenario enum
 * value and volume bytes as map entries.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HalCurrentCommandScenario;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"scenario_", "volumes_"})
public final class CHalScenarioVolumesSettingPayloadIn extends Structure {
    public int scenario_;
    public CByteArray volumes_;

    public CHalScenarioVolumesSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        Object from = HalCurrentCommandScenario.Companion.from(this.scenario_);
        CByteArray cByteArray = this.volumes_;
        // A null volumes_ pointer yields a null "volumes" value rather than an empty array.
        return MapsKt.mapOf(new Pair("scenario", from), new Pair("volumes", cByteArray == null ? null : cByteArray.asByteArray()));
    }
}
