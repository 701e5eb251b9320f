/*
 * Copies a single native int into mode_ when built and reports it through toMap as "mode", mapped
 * by AncTransparencyActiveCommandMode.Companion.from inside a one-entry immutable map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncTransparencyActiveCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_"
})
public final class CAncTransparencyActiveSettingPayloadOut extends Structure {
    public int mode_;

    public CAncTransparencyActiveSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", AncTransparencyActiveCommandMode.Companion.from(mode_));
    }
}
