/*
 * Reads one native int power level and exposes it as a one-entry map keyed "power_level",
 * converted by CommandPowerLevel.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandPowerLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"power_level_"})
public final class CPowerLevelCommandPayloadIn extends Structure {
    public int power_level_;

    public CPowerLevelCommandPayloadIn(final Pointer p) {
        super(p);
        // read() fills power_level_ from the pointer at construction.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The int passes to from unchanged, and the map cannot be modified.
        return Collections.singletonMap("power_level", CommandPowerLevel.Companion.from(this.power_level_));
    }
}
