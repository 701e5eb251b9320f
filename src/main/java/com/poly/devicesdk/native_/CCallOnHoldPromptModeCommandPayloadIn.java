/*
 * Reads a one-byte native mode flag from a command payload and returns it as a boolean keyed mode.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCallOnHoldPromptModeCommandPayloadIn extends Structure {

    public CCallOnHoldPromptModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public byte mode_;

    public Map<String, Object> toMap() {
        // Only the byte 1 becomes true; 0, 3 and every other value become false.
        return Collections.singletonMap(
            "mode",
            mode_ == 1
        );
    }

}
