/*
 * Reads a one-byte native event flag and turns it into a boolean entry keyed mode.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCallAnnouncementPromptModeEventPayloadOut extends Structure {

    public CCallAnnouncementPromptModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public byte mode_;

    public Map<String, Object> toMap() {
        // The comparison is exact: 1 gives true, while 0 or any other byte, such as 5, gives
        // false.
        return Collections.singletonMap(
            "mode",
            mode_ == 1
        );
    }

}
