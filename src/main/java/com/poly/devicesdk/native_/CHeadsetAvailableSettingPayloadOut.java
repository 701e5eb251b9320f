/*
 * Reads a native headset availability setting of one byte and exposes it as a boolean "state"
 * entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"state_"})
public final class CHeadsetAvailableSettingPayloadOut extends Structure {
    public byte state_;

    public CHeadsetAvailableSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Any byte other than exactly 1, such as 2, reads as false.
        return Collections.singletonMap("state", this.state_ == 1);
    }
}
