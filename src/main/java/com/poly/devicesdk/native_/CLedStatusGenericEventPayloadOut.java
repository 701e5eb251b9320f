/*
 * Holds a generic LED status event as three CByteArray fields in native order id_, color_, state_,
 * copied from memory at the given pointer when the object is built.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LedStatusGenericSettingColor;
import com.poly.devicesdk.enum_.LedStatusGenericSettingId;
import com.poly.devicesdk.enum_.LedStatusGenericSettingState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@Structure.FieldOrder({"id_", "color_", "state_"})
public final class CLedStatusGenericEventPayloadOut extends Structure {
    public CByteArray id_;
    public CByteArray color_;
    public CByteArray state_;

    public CLedStatusGenericEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    // Builds a three-entry map keyed id, color and state, each value coming from the generic LED
    // setting id, color or state lookup applied to the raw field.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("id", LedStatusGenericSettingId.Companion.from(id_)),
            new Pair("color", LedStatusGenericSettingColor.Companion.from(color_)),
            new Pair("state", LedStatusGenericSettingState.Companion.from(state_))
        );
    }
}
