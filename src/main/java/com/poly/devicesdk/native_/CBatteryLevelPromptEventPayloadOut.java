/*
 * Copies a one-byte enable flag from native memory when constructed and exposes it in a
 * single-entry map.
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
public final class CBatteryLevelPromptEventPayloadOut extends Structure {
    public byte enable_;

    public CBatteryLevelPromptEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // The result is true only for a byte equal to 1. Every other value, including 2, gives false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
