/*
 * Reads a one-byte native reset command and reports it as a boolean map entry keyed "reset".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"reset_"})
public final class CHardwareBatteryMeterResetCommandPayloadIn extends Structure {
    public byte reset_;

    public CHardwareBatteryMeterResetCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only exactly 1 counts as true; 0, 2 or -1 all map to false.
        return Collections.singletonMap("reset", this.reset_ == 1);
    }
}
