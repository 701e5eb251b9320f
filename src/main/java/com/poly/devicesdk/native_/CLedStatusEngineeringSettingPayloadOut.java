/*
 * Same two-int layout as the engineering event payload, but for a setting reply: the constructor
 * copies id_ and state_ from native memory, and toMap hands each to its engineering enum lookup
 * under the keys id and state.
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
public final class CLedStatusEngineeringSettingPayloadOut extends Structure {
    public int id_;
    public int state_;

    public CLedStatusEngineeringSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("id", LedStatusEngineeringCommandId.Companion.from(id_)),
            new Pair("state", LedStatusEngineeringCommandState.Companion.from(state_))
        );
    }
}
