/*
 * Reads a single native byte holding a mode setting and exposes it as a boolean in a one-entry
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCallAnnouncementPromptModeSettingPayloadOut extends Structure {

    public CCallAnnouncementPromptModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public byte mode_;

    public Map<String, Object> toMap() {
        // True only when the byte equals 1; every other value, including 2, reads as false.
        return Collections.singletonMap(
            "mode",
            mode_ == 1
        );
    }
}
