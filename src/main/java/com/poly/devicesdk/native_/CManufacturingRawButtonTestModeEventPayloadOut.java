/*
 * Reads the raw button event enable byte of a manufacturing event and returns it as one boolean
 * entry, true only when that byte equals 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"man_raw_button_event_enable_"})
public final class CManufacturingRawButtonTestModeEventPayloadOut extends Structure {
    public byte man_raw_button_event_enable_;

    public CManufacturingRawButtonTestModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("man_raw_button_event_enable", man_raw_button_event_enable_ == 1);
    }
}
