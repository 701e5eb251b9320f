/*
 * Reads a single-int native payload identifying a button and returns it as a one-entry map holding
 * the matching enum value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SimulationCommandButtonIds;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"button_id_"})
public final class CButtonCapabilitiesSettingPayloadIn extends Structure {

    public CButtonCapabilitiesSettingPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int button_id_;

    public Map<String, Object> toMap() {
        // singletonMap yields an immutable map, so callers cannot add entries.
        return Collections.singletonMap("button_id", SimulationCommandButtonIds.Companion.from(button_id_));
    }
}
