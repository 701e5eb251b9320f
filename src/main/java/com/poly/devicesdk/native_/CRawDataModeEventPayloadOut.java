/*
 * Converts a native raw data mode event flag byte to a one-entry boolean map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"raw_data_event_enable_"})
public final class CRawDataModeEventPayloadOut extends Structure {
    public byte raw_data_event_enable_; // boolean

    public CRawDataModeEventPayloadOut(Pointer p) {
        super(p);
        // The object reflects native memory only as of construction, because the read happens here
        // and nowhere else.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("raw_data_event_enable", raw_data_event_enable_ == 1);
    }
}
