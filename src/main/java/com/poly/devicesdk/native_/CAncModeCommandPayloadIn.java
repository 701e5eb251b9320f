/*
 * Wraps a native struct holding one int mode; the constructor reads it from native memory and
 * toMap exposes it under "mode" after conversion through AncCommandMode.Companion.from.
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
public final class CAncModeCommandPayloadIn extends Structure {
    public int mode_;

    public CAncModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", AncCommandMode.Companion.from(mode_));
    }
}
