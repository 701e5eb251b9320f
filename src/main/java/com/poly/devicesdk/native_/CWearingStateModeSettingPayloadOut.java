/*
 * Reads the worn byte from a native wearing-state setting struct and exposes it as a boolean map
 * entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"worn_"})
public final class CWearingStateModeSettingPayloadOut extends Structure {
    public byte worn_;

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("worn", this.worn_ == 1);
    }

    // super binds the struct to the native memory and read() copies worn_ from it.
    public CWearingStateModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
