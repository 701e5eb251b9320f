/*
 * Reads a native scenario EQ settings struct once when built and exposes the scenario as an enum
 * value and the EQ bytes as a Java byte array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.HalCurrentCommandScenario;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"scenario_", "e_qs_"})
public final class CHalScenarioEQsSettingPayloadIn extends Structure {
    public CByteArray e_qs_;
    public int scenario_;

    public CHalScenarioEQsSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        Object from = HalCurrentCommandScenario.Companion.from(this.scenario_);
        CByteArray cByteArray = this.e_qs_;
        // A null e_qs_ array leaves the "e_qs" entry null instead of dropping the key.
        return MapsKt.mapOf(new Pair("scenario", from), new Pair("e_qs", cByteArray == null ? null : cByteArray.asByteArray()));
    }
}
