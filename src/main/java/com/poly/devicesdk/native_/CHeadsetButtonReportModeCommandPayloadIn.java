/*
 * Reads a one-byte native button report mode command and maps it to a boolean under "state".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CHeadsetButtonReportModeCommandPayloadIn extends Structure {
    public byte state_;

    public CHeadsetButtonReportModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Compares with 1, so 0 and every other value are false.
        return Collections.singletonMap("state", this.state_ == 1);
    }
}
