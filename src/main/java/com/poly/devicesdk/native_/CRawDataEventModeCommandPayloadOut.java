/*
 * Decodes one native byte into the boolean entry "raw_data_event_enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"raw_data_event_enable_"})
public final class CRawDataEventModeCommandPayloadOut extends Structure {
    public byte raw_data_event_enable_; // boolean

    public CRawDataEventModeCommandPayloadOut(Pointer p) {
        super(p);
        // read() fills the field from p; skipping it would leave the byte at 0, so the map would
        // report false.
        read();
    }

    public Map<String, Object> toMap() {
        // Only 1 counts as true.
        return Collections.singletonMap("raw_data_event_enable", raw_data_event_enable_ == 1);
    }
}
