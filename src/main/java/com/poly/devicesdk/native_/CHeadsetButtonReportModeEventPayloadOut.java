/*
 * Snapshots a native button report mode event byte and exposes it as the boolean "state" in an
 * immutable map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CHeadsetButtonReportModeEventPayloadOut extends Structure {
    public byte state_;

    public CHeadsetButtonReportModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // For example 1 gives true, while 255 (stored as -1) gives false.
        return Collections.singletonMap("state", this.state_ == 1);
    }
}
