/*
 * Copies a one-byte native struct from the pointer when constructed and turns it into a one-entry
 * map whose "enable" flag is true only for byte value 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CIncomingCallVibrationModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CIncomingCallVibrationModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
