/*
 * Decodes the native raw-button event enable flag into a one-entry map keyed
 * "raw_button_event_enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"raw_button_event_enable_"})
public final class CRawButtonTestEventModeCommandPayloadIn extends Structure {
    public byte raw_button_event_enable_; // boolean

    public CRawButtonTestEventModeCommandPayloadIn(Pointer p) {
        super(p);
        // The constructor snapshots native memory once; later native changes are not reflected
        // unless read() is called again.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("raw_button_event_enable", raw_button_event_enable_ == 1);
    }
}
