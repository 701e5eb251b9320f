/*
 * Reads a one-byte reset flag for configuration tracking and exposes it as a boolean under
 * "reset_tracking".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"reset_tracking_"})
public final class CConfigurationTrackingCommandPayloadIn extends Structure {

    public byte reset_tracking_;

    public CConfigurationTrackingCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Only exactly 1 means reset; every other byte value reads as false.
        return Collections.singletonMap("reset_tracking", reset_tracking_ == 1);
    }
}
