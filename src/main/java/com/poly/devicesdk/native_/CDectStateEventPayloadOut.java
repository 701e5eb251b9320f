/*
 * Reads a 32-bit native state code and hands it to the DectSettingState lookup, returning a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DectSettingState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CDectStateEventPayloadOut extends Structure {
    public int state_;

    public CDectStateEventPayloadOut(Pointer p) {
        super(p);
        // read() must run here, because this is the only place state_ is filled from native memory
        // before toMap uses it.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("state", DectSettingState.Companion.from(this.state_));
    }
}
