/*
 * Maps a generic LED status setting reply onto three CByteArray fields, id_, color_ and state_,
 * read from native memory in that order during construction.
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
public final class CLedStatusGenericSettingPayloadOut extends Structure {
    public CByteArray id_;
    public CByteArray color_;
    public CByteArray state_;

    public CLedStatusGenericSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    // Each raw field goes to its own lookup, LedStatusGenericSettingId,
    // LedStatusGenericSettingColor and LedStatusGenericSettingState, and the results fill a map
    // keyed id, color and state.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
            new Pair("id", LedStatusGenericSettingId.Companion.from(id_)),
            new Pair("color", LedStatusGenericSettingColor.Companion.from(color_)),
            new Pair("state", LedStatusGenericSettingState.Companion.from(state_))
        );
    }
}
