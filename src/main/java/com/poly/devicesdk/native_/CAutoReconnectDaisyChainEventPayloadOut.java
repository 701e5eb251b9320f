/*
 * Views a one-byte native struct through JNA and reports its enable flag as a boolean map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "enable_"
})
public final class CAutoReconnectDaisyChainEventPayloadOut extends Structure {
    public byte enable_;

    public CAutoReconnectDaisyChainEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the byte value 1 yields true; 0, 2 or 255 yield false.
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
