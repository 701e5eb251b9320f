/*
 * Reads a one-byte native lock-mode command payload and exposes it as a boolean under the key
 * "lock".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("lock_")
public final class CBluetoothSingleRemoteLockModeCommandPayloadIn extends Structure {

    public byte lock_;

    @SuppressWarnings("unused")
    public CBluetoothSingleRemoteLockModeCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the byte value 1 counts as locked; 0 and every other value give false.
        return Collections.singletonMap(
                "lock", lock_ == 1);
    }
}
