/*
 * Reads a one-byte native setting payload through JNA right away and reports it as an immutable
 * one-entry map under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
    "enable_"
})
public final class CStandbyDisconnectBlueToothSettingPayloadOut extends Structure {

    public byte enable_;

    public CStandbyDisconnectBlueToothSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // True only for a byte equal to 1; every other value, including 2, gives false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
