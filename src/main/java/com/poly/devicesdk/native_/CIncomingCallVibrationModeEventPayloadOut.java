/*
 * Reads a one-byte native struct from the pointer at construction and exposes it as a one-entry
 * map, whose "setting" is true only when the byte equals 1; any other value gives false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "setting_"
})
public final class CIncomingCallVibrationModeEventPayloadOut extends Structure {
    public byte setting_;

    public CIncomingCallVibrationModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("setting", this.setting_ == 1);
    }
}
