/*
 * Reads one native byte at construction and returns it as a single "enable" boolean, which is true
 * only for value 1; values such as 0 or 255 yield false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CIndependentVolumeControlEventPayloadOut extends Structure {
    public byte enable_;

    public CIndependentVolumeControlEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
