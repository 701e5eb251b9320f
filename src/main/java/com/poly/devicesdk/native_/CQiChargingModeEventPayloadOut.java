/*
 * Reads a one-byte flag from native memory and exposes it as a boolean under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CQiChargingModeEventPayloadOut extends Structure {
    public byte enable_; // boolean

    public CQiChargingModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Only the byte value 1 maps to true; 0, 2 or any other value maps to false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
