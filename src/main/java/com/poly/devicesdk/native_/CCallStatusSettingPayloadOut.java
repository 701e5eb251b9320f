/*
 * Reads a native call-status setting with a state code and a number kept as a short array, and
 * returns them as an enum and a string.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.CallStatusEventState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"state_", "number_"})
public final class CCallStatusSettingPayloadOut extends Structure {

    public CCallStatusSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public int state_;

    public CShortArray number_;

    public Map<String, Object> toMap() {
        // When number_ is null the map carries null for number rather than failing on asString.
        return MapsKt.mapOf(
            new Pair("state", CallStatusEventState.Companion.from(state_)),
            new Pair("number", number_ == null ? null : number_.asString())
        );
    }
}
