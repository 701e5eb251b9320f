/*
 * Reads a native manufacturing test event at a given pointer whose id, color and mode are
 * CByteArray fields, and hands each field to the matching enum lookup to build a three-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.LedManufacturingTestCommandColor;
import com.poly.devicesdk.enum_.LedManufacturingTestCommandId;
import com.poly.devicesdk.enum_.LedManufacturingTestCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({ "id_", "color_", "mode_" })
public final class CLedManufacturingTestEventPayloadOut extends Structure {
    public CByteArray color_;
    public CByteArray id_;
    public CByteArray mode_;

    public CLedManufacturingTestEventPayloadOut(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // Each CByteArray is handed to its lookup as read rather than converted with asByteArray.
        return MapsKt.mapOf(
                new Pair("id", LedManufacturingTestCommandId.Companion.from(id_)),
                new Pair("color", LedManufacturingTestCommandColor.Companion.from(color_)),
                new Pair("mode", LedManufacturingTestCommandMode.Companion.from(mode_))
        );
    }
}
