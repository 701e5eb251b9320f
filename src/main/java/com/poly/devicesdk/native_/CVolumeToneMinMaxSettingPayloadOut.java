/*
 * Reads the volume tone min/max mode int from a native setting struct and exposes it, converted to
 * its enum, as one entry.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VolumeToneMinMaxCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CVolumeToneMinMaxSettingPayloadOut extends Structure {
    public int mode_;

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", VolumeToneMinMaxCommandMode.Companion.from(this.mode_));
    }

    // Without read() after super, mode_ would stay 0 regardless of the native data.
    public CVolumeToneMinMaxSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
