/*
 * Reads one native int at the pointer and returns it under "mode" in an immutable single-entry
 * map, translated by AncTransparencyCapabilitiesSettingMode.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncTransparencyCapabilitiesSettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_"
})
public final class CAncTransparencyCapabilitiesSettingPayloadIn extends Structure {
    public int mode_;

    public CAncTransparencyCapabilitiesSettingPayloadIn(Pointer pointer) {
        super(pointer);
        // Without this read() mode_ would stay 0 whatever the native memory holds.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", AncTransparencyCapabilitiesSettingMode.Companion.from(mode_));
    }
}
