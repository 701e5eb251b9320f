/*
 * Reads the one-byte lid flag of a setting reply and returns open as true only for a byte equal to
 * 1; any other value gives false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"open_"})
public final class CLidStateModeSettingPayloadOut extends Structure {
    public byte open_;

    public CLidStateModeSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("open", open_ == 1);
    }
}
