/*
 * Converts a native raw-button test mode event, a single flag byte, into a boolean map entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"raw_button_event_enable_"})
public final class CRawButtonTestModeEventPayloadOut extends Structure {
    public byte raw_button_event_enable_; // boolean

    public CRawButtonTestModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Equality with 1 decides the flag; any other stored byte, including 2, reports false.
        return Collections.singletonMap("raw_button_event_enable", raw_button_event_enable_ == 1);
    }
}
