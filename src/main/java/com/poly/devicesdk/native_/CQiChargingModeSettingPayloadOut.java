/*
 * Decodes a native one-byte enable setting into a single boolean "enable" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CQiChargingModeSettingPayloadOut extends Structure {
    public byte enable_; // boolean

    public CQiChargingModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Strict equality with 1 means a nonzero byte such as 0xFF still reads as false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
