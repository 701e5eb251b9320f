/*
 * Reads a one-byte enable flag from native memory and exposes it as a single boolean "enable"
 * entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CJalbebexNameModeSettingPayloadOut extends Structure {
    public byte enable_;

    // read() fills enable_ from the native memory right away, so toMap sees the native value.
    public CJalbebexNameModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Only a byte of exactly 1 gives true; every other value, including 255, gives false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
