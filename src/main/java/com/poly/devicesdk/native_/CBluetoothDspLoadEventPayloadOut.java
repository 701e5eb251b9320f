/*
 * Reads a one-byte native load event payload and exposes it as a boolean under the key "load".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("load_")
public final class CBluetoothDspLoadEventPayloadOut extends Structure {

    public byte load_;

    @SuppressWarnings("unused")
    public CBluetoothDspLoadEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the byte value 1 counts as true; 0 and every other value give false.
        return Collections.singletonMap(
                "load", load_ == 1);
    }
}
