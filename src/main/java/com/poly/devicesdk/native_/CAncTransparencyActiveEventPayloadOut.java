/*
 * Takes a snapshot of a one-int native struct in the constructor; toMap converts mode_ with
 * AncTransparencyActiveCommandMode.Companion.from and returns it as the lone "mode" entry of an
 * unmodifiable map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AncTransparencyActiveCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "mode_"
})
public final class CAncTransparencyActiveEventPayloadOut extends Structure {
    public int mode_;

    public CAncTransparencyActiveEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", AncTransparencyActiveCommandMode.Companion.from(mode_));
    }
}
