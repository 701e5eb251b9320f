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
public final class CPairingModeEventPayloadOut extends Structure {
    public byte enable_;

    public CPairingModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Exact comparison with 1, so a byte of 2 or -1 reads as false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
