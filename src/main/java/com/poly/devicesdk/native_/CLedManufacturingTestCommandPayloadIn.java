/*
 * Reads a native manufacturing test command at a given pointer, three int codes and a CByteArray
 * pattern, and returns them as a four-entry map with each code resolved through its own enum
 * lookup.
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

@Structure.FieldOrder({ "id_", "color_", "mode_", "pattern_" })
public final class CLedManufacturingTestCommandPayloadIn extends Structure {
    public int color_;
    public int id_;
    public int mode_;
    public CByteArray pattern_;

    public CLedManufacturingTestCommandPayloadIn(Pointer ptr) {
        super(ptr);
        read();
    }

    public Map<String, Object> toMap() {
        // A null pattern_ gives a "pattern" entry with a null value instead of dropping the key.
        return MapsKt.mapOf(
                new Pair("id", LedManufacturingTestCommandId.Companion.from(id_)),
                new Pair("color", LedManufacturingTestCommandColor.Companion.from(color_)),
                new Pair("mode", LedManufacturingTestCommandMode.Companion.from(mode_)),
                new Pair("pattern", pattern_ != null ? pattern_.asByteArray() : null)
        );
    }
}
