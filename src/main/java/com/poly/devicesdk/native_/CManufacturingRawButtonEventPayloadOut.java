/*
 * Reads a 16-bit manufacturing button code from a native event and returns it under man_button.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"man_button_"})
public final class CManufacturingRawButtonEventPayloadOut extends Structure {
    public short man_button_;

    public CManufacturingRawButtonEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The short is boxed as-is, with no unsigned masking, so codes above 0x7FFF in native
        // memory appear negative here.
        short man_button_ = this.man_button_;
        return MapsKt.mapOf(
            new Pair("man_button", man_button_)
        );
    }
}
