/*
 * Copies one native byte into enable_ on construction; toMap returns it as a one-entry map where
 * only the value 1 means enabled and every other byte means disabled.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CAntiStartleModeSettingPayloadOut extends Structure {
    public byte enable_;

    public CAntiStartleModeSettingPayloadOut(Pointer pointer) {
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
