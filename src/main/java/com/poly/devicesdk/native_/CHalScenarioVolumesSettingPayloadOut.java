/*
 * Mirrors a native scenario volumes setting struct, read once at construction, and turns it into a
 * map of scenario enum value and volume bytes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HalCurrentCommandScenario;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Field offsets come from this list, so scenario_ precedes volumes_ in native memory regardless of
 * Java declaration order.
 */
@Structure.FieldOrder({"scenario_", "volumes_"})
public final class CHalScenarioVolumesSettingPayloadOut extends Structure {
    public int scenario_;
    public CByteArray volumes_;

    public CHalScenarioVolumesSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        Object from = HalCurrentCommandScenario.Companion.from(this.scenario_);
        CByteArray cByteArray = this.volumes_;
        return MapsKt.mapOf(new Pair("scenario", from), new Pair("volumes", cByteArray == null ? null : cByteArray.asByteArray()));
    }
}
