/*
 * Reads one native int from a pointer during construction and returns it as a single-entry map.
 * The raw int is turned into a FeatureModeCommandOliEnable value through its companion's from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.FeatureModeCommandOliEnable;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "oli_enable_" })
public final class COliFeatureModeSettingPayloadOut extends Structure {
    public int oli_enable_;

    public COliFeatureModeSettingPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("oli_enable", FeatureModeCommandOliEnable.Companion.from(oli_enable_));
    }
}
