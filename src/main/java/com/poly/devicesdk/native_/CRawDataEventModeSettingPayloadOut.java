/*
 * Reads a native raw data event mode setting byte and exposes it as a boolean map entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"raw_data_event_enable_"})
public final class CRawDataEventModeSettingPayloadOut extends Structure {
    public byte raw_data_event_enable_; // boolean

    public CRawDataEventModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Comparison with 1 means a byte such as -1 (0xFF) reads as false.
        return Collections.singletonMap("raw_data_event_enable", raw_data_event_enable_ == 1);
    }
}
