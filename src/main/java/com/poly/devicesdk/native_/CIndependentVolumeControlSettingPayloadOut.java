/*
 * Pulls a one-byte native struct in at construction and maps it to a single "enable" entry, which
 * is true only when the stored byte equals 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CIndependentVolumeControlSettingPayloadOut extends Structure {
    public byte enable_;

    public CIndependentVolumeControlSettingPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
