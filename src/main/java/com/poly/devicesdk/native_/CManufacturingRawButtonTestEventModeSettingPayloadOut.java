/*
 * Reads the raw button event enable byte of a manufacturing setting reply;
 * man_raw_button_event_enable is true only for a byte of 1, and 0 or 2 give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"man_raw_button_event_enable_"})
public final class CManufacturingRawButtonTestEventModeSettingPayloadOut extends Structure {
    public byte man_raw_button_event_enable_;

    public CManufacturingRawButtonTestEventModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("man_raw_button_event_enable", man_raw_button_event_enable_ == 1);
    }
}
