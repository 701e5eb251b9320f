/*
 * Reads a one-byte native state and exposes it as a boolean under "state".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CDectLinkLostSettingPayloadOut extends Structure {
    public byte state_;

    public CDectLinkLostSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Exactly 1 is true; every other byte, such as 255, is false.
        return Collections.singletonMap("state", this.state_ == 1);
    }
}
