/*
 * Reads a one-byte lid flag from a native event and maps it to open, true only when the byte is
 * exactly 1, so 0 or 2 both give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"open_"})
public final class CLidStateModeEventPayloadOut extends Structure {
    public byte open_;

    public CLidStateModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("open", open_ == 1);
    }
}
