/*
 * Reads a one-byte native enable flag at a pointer and reports it as a boolean under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_",
})
public final class CPairingModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CPairingModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // True only when the byte is 1; any other value yields false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
