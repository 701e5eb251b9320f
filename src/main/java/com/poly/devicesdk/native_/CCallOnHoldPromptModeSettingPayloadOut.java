/*
 * Reads a one-byte native mode setting and converts it to a boolean entry in an immutable map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CCallOnHoldPromptModeSettingPayloadOut extends Structure {

    public CCallOnHoldPromptModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public byte mode_;

    public Map<String, Object> toMap() {
        // Only 1 is true; any other byte, for example 0 or 7, is false.
        return Collections.singletonMap(
            "mode",
            mode_ == 1
        );
    }

}
