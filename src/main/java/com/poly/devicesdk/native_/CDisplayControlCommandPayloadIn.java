/*
 * Reads a display control command input of two ints, the control and its value, and maps them to
 * DisplayCommandControl and DisplayControlCommandValue.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DisplayCommandControl;
import com.poly.devicesdk.enum_.DisplayControlCommandValue;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"control_", "value_"})
public final class CDisplayControlCommandPayloadIn extends Structure {
    public int control_;
    public int value_;

    public CDisplayControlCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The value is converted on its own, so its enum lookup does not depend on which control
        // was read.
        return MapsKt.mapOf(
            new Pair("control", DisplayCommandControl.Companion.from(control_)),
            new Pair("value", DisplayControlCommandValue.Companion.from(value_))
        );
    }
}
