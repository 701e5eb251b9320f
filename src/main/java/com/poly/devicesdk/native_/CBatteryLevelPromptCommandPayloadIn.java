/*
 * Reads a one-byte enable flag from native memory at construction and reports it in a single-entry
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({
        "enable_"
})
public final class CBatteryLevelPromptCommandPayloadIn extends Structure {
    public byte enable_;

    public CBatteryLevelPromptCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    // Only the value 1 means enabled. 0, 2 or any other byte maps to false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
