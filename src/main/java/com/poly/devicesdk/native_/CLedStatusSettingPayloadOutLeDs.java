/*
 * Describes one LED entry of two native ints, id_ and state_, converted through the generic LED
 * setting id and state lookups; it declares no pointer constructor.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LedStatusGenericSettingId;
import com.poly.devicesdk.enum_.LedStatusGenericSettingState;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "state_"})
public class CLedStatusSettingPayloadOutLeDs extends Structure {
    public int id_;
    public int state_;

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("id", LedStatusGenericSettingId.Companion.from(id_)),
            new Pair("state", LedStatusGenericSettingState.Companion.from(state_))
        );
    }

    // As a Structure.ByReference, a field of this type inside another JNA structure is treated as
    // a pointer to the struct rather than stored inline.
    public static final class ByReference extends CLedStatusSettingPayloadOutLeDs implements Structure.ByReference {
    }
}
