/*
 * Reads a 16-bit button value from native memory and returns it as a one-entry "button" map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"button_"})
public final class CRawButtonTestEventPayloadOut extends Structure {
    public short button_;

    public CRawButtonTestEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // button_ is passed on as a signed Short, so a native 0xFFFF shows up as -1.
        return MapsKt.mapOf(new Pair("button", button_));
    }
}
