/*
 * Reads the raw button event enable byte of a manufacturing command from native memory and reports
 * it as a boolean, true only when the byte is exactly 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"man_raw_button_event_enable_"})
public final class CManufacturingRawButtonTestEventModeCommandPayloadIn extends Structure {
    public byte man_raw_button_event_enable_;

    public CManufacturingRawButtonTestEventModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("man_raw_button_event_enable", man_raw_button_event_enable_ == 1);
    }
}
