/*
 * Reads one native int during construction and converts it, through OverrideLidCommandState's
 * companion from, into the single map entry state.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.OverrideLidCommandState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "state_" })
public final class COverrideLidStateCommandPayloadIn extends Structure {
    public int state_;

    public COverrideLidStateCommandPayloadIn(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("state", OverrideLidCommandState.Companion.from(state_));
    }
}
