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
public final class CPSensorStatusReportModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CPSensorStatusReportModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // True only for the byte value 1; 0, 255 or any other value map to false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
