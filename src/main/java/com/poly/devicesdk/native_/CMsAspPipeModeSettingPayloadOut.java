/*
 * Wraps one native byte at a pointer and turns it into a boolean under the key "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CMsAspPipeModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CMsAspPipeModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // True only when the stored byte equals 1; any other value, including nonzero ones, maps
        // to false.
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
