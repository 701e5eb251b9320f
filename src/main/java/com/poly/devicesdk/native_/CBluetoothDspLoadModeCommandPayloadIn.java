/*
 * Reads a one-byte native load-mode command payload and exposes it as a boolean under the key
 * "load".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("load_")
public final class CBluetoothDspLoadModeCommandPayloadIn extends Structure {

    public byte load_;

    @SuppressWarnings("unused")
    public CBluetoothDspLoadModeCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The comparison is exact: only 1 gives true, so a byte of 2 or -1 reads as false.
        return Collections.singletonMap(
                "load", load_ == 1);
    }
}
