/*
 * Decodes a native one-byte setting payload via JNA into the auto_transfer_call boolean that toMap
 * returns.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "auto_transfer_call_"
})
public final class CAutoTransferCallModeSettingPayloadOut extends Structure {
    public byte auto_transfer_call_;

    public CAutoTransferCallModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // singletonMap gives an unmodifiable map; a byte of 1 maps to true and every other value,
        // such as 2, maps to false.
        return Collections.singletonMap("auto_transfer_call", auto_transfer_call_ == 1);
    }
}
