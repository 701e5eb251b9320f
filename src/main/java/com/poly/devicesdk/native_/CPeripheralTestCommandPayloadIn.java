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
public final class CPeripheralTestCommandPayloadIn extends Structure {
    public byte enable_;

    // read() copies the native byte into enable_; without it the field stays 0 and maps to false.
    public CPeripheralTestCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // Only exactly 1 means enabled; any other byte, such as -1, yields false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
