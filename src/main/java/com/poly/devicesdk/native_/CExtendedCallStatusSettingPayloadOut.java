/*
 * Reads a native call-status setting, an int state plus number and name strings, from a pointer
 * and converts it into a map; the state is looked up through ExtendedCallStatusSettingState rather
 * than kept as a raw number.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ExtendedCallStatusSettingState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"state_", "number_", "name_"})
public final class CExtendedCallStatusSettingPayloadOut extends Structure {

    public int state_;
    public CShortArray number_;
    public CShortArray name_;

    public CExtendedCallStatusSettingPayloadOut(Pointer p) {
        super(p);
        // The fields are filled here, so toMap can be called right after construction.
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("state", ExtendedCallStatusSettingState.Companion.from(state_)),
                new Pair("number", number_ != null ? number_.asString() : null),
                new Pair("name", name_ != null ? name_.asString() : null)
        );
    }

}
