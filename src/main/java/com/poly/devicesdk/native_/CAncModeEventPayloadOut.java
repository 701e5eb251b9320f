/*
 * Reads a single-int native struct at the given pointer and returns its mode as a one-entry
 * immutable map, the value converted by AncCommandMode.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_"
})
public final class CAncModeEventPayloadOut extends Structure {
    public int mode_;

    public CAncModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", AncCommandMode.Companion.from(mode_));
    }
}
