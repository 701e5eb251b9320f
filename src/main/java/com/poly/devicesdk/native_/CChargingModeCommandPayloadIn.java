/*
 * Reads a one-byte charging mode from native memory and reports it as a boolean "mode" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CChargingModeCommandPayloadIn extends Structure {

    public byte mode_;

    public CChargingModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Only a byte of exactly 1 gives true; 0, 2 or any other value gives false.
        return Collections.singletonMap("mode", mode_ == 1);
    }
}
