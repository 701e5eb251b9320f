/*
 * Reads a one-byte enable setting from the given native pointer immediately and exposes it as a
 * one-entry map.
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
public final class CBatteryLevelPromptSettingPayloadOut extends Structure {
    public byte enable_;

    public CBatteryLevelPromptSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Compares against exactly 1, so any other stored byte is reported as disabled.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
