/*
 * Reads a native audio state setting byte as a one-entry boolean map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"state_"})
public final class CReceiveAudioStateSettingPayloadOut extends Structure {
    public byte state_; // boolean

    public CReceiveAudioStateSettingPayloadOut(Pointer p) {
        super(p);
        // The field is filled once here from p; toMap reads only this copy.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("state", state_ == 1);
    }
}
