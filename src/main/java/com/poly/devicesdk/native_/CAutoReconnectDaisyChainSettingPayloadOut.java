/*
 * Wraps a native one-byte setting payload with JNA and turns its flag into a single-entry boolean
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CAutoReconnectDaisyChainSettingPayloadOut extends Structure {
    public byte enable_;

    public CAutoReconnectDaisyChainSettingPayloadOut(Pointer pointer) {
        super(pointer);
        // read() fills enable_ from native memory here; skipping it leaves the default 0, so toMap
        // would report false.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
