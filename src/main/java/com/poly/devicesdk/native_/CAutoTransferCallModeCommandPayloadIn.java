/*
 * Reads a one-byte auto-transfer-call command payload from native memory through JNA and exposes
 * it as a boolean under the key auto_transfer_call.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "auto_transfer_call_"
})
public final class CAutoTransferCallModeCommandPayloadIn extends Structure {
    public byte auto_transfer_call_;

    public CAutoTransferCallModeCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Strict comparison: byte 1 gives true, and any other value gives false.
        return Collections.singletonMap("auto_transfer_call", auto_transfer_call_ == 1);
    }
}
