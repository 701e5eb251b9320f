/*
 * Reads a one-byte native mode flag and reports it as a boolean under the key mode.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCallAnnouncementPromptModeCommandPayloadIn extends Structure {

    public CCallAnnouncementPromptModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public byte mode_;

    public Map<String, Object> toMap() {
        // Only the byte 1 maps to true; 0, 2 or any other value yields false.
        return Collections.singletonMap(
            "mode",
            mode_ == 1
        );
    }
}
