/*
 * Maps a single native byte to a boolean "enable" entry; any value other than 1, such as 255,
 * autoboxes to false in the immutable map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CAntiStartleModeEventPayloadOut extends Structure {
    public byte enable_;

    public CAntiStartleModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap(
                "enable",
                enable_ == (byte) 1
        );
    }
}
