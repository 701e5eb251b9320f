/*
 * Reads a single native byte carrying an event mode and reports it as a boolean under the key
 * mode.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCallOnHoldPromptModeEventPayloadOut extends Structure {

    public CCallOnHoldPromptModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public byte mode_;

    public Map<String, Object> toMap() {
        // Equality with 1 decides the value, so a byte of 0 or 2 both map to false.
        return Collections.singletonMap(
            "mode",
            mode_ == 1
        );
    }
}
