/*
 * Views a native record of two ints, id_ then state_, at a caller-given pointer, copies it into
 * the fields at construction, and exposes it as a two-entry map whose values come from the
 * engineering command id and state lookups.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LedStatusEngineeringCommandId;
import com.poly.devicesdk.enum_.LedStatusEngineeringCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "state_"})
public final class CLedStatusEngineeringEventPayloadOut extends Structure {
    public int id_;
    public int state_;

    public CLedStatusEngineeringEventPayloadOut(final Pointer pointer) {
        super(pointer);
        // read() runs here, so the fields hold native memory as it was at construction; later
        // native changes are not seen unless read() is called again.
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("id", LedStatusEngineeringCommandId.Companion.from(id_)),
            new Pair("state", LedStatusEngineeringCommandState.Companion.from(state_))
        );
    }
}
