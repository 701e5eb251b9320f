/*
 * Reads a one-byte native enable flag at a pointer and reports it as a boolean under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_",
})
public final class CPSensorStatusReportModeEventPayloadOut extends Structure {
    public byte enable_;

    public CPSensorStatusReportModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The test is exact equality with 1, so a nonzero value such as 2 still reads as false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
