/*
 * Wraps a native setting payload holding one int power level and maps it to "power_level" via
 * CommandPowerLevel.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CommandPowerLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"power_level_"})
public final class CPowerLevelSettingPayloadOut extends Structure {
    public int power_level_;

    public CPowerLevelSettingPayloadOut(final Pointer p) {
        super(p);
        // Without this read() the field would stay at its default of zero.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // Yields an immutable single-entry map of the converted level.
        return Collections.singletonMap("power_level", CommandPowerLevel.Companion.from(this.power_level_));
    }
}
