/*
 * Reads a one-byte enable flag from a native setting payload and exposes it as a boolean under
 * "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CNornelinQuietModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CNornelinQuietModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Exactly 1 gives true; 0 and every other value give false.
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
