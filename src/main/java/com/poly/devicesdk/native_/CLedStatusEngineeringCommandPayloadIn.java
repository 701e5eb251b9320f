/*
 * Reads a native engineering command at a given pointer, an id int and a state int, and converts
 * both through enum lookups into an ordered two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LedStatusEngineeringCommandId;
import com.poly.devicesdk.enum_.LedStatusEngineeringCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({ "id_", "state_" })
public final class CLedStatusEngineeringCommandPayloadIn extends Structure {
    public int id_;
    public int state_;

    public CLedStatusEngineeringCommandPayloadIn(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Both ints go to their lookups unchanged, with no unsigned conversion.
        return MapsKt.mapOf(
                new Pair("id", LedStatusEngineeringCommandId.Companion.from(id_)),
                new Pair("state", LedStatusEngineeringCommandState.Companion.from(state_))
        );
    }
}
