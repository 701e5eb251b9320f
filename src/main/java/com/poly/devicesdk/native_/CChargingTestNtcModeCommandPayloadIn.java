/*
 * Reads a one-byte NTC enable flag from native memory and exposes it as a boolean under
 * "ntc_enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"ntc_enable_"})
public final class CChargingTestNtcModeCommandPayloadIn extends Structure {

    public byte ntc_enable_;

    public CChargingTestNtcModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Only the value 1 counts as enabled; any other byte reads as false.
        return Collections.singletonMap("ntc_enable", ntc_enable_ == 1);
    }
}
