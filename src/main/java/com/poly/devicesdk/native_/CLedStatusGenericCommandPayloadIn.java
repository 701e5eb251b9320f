/*
 * Wraps a native command record of three CByteArray fields laid out as id_, color_, state_. The
 * constructor reads them in, and toMap converts each through the matching generic LED setting enum
 * lookup into a map keyed id, color and state.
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

/**
 * This order fixes the native layout; moving a name here shifts where each field is read from.
 */
@Structure.FieldOrder({"id_", "color_", "state_"})
public final class CLedStatusGenericCommandPayloadIn extends Structure {
    public CByteArray id_;
    public CByteArray color_;
    public CByteArray state_;

    public CLedStatusGenericCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("id", LedStatusGenericSettingId.Companion.from(id_)),
            new Pair("color", LedStatusGenericSettingColor.Companion.from(color_)),
            new Pair("state", LedStatusGenericSettingState.Companion.from(state_))
        );
    }
}
