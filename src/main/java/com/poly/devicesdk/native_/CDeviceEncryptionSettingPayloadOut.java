/*
 * Maps a native one-byte encryption state to a Java boolean in a single-entry "state" map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"state_"})
public final class CDeviceEncryptionSettingPayloadOut extends Structure {
    public byte state_;

    public CDeviceEncryptionSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only a byte exactly equal to 1 yields true; 0, 2 or any other value yields false.
        return Collections.singletonMap("state", state_ == 1);
    }
}
