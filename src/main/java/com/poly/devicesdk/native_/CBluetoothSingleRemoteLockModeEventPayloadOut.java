/*
 * Reads a one-byte native lock-mode event payload and exposes it as a boolean under the key
 * "lock".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("lock_")
public final class CBluetoothSingleRemoteLockModeEventPayloadOut extends Structure {

    public byte lock_;

    @SuppressWarnings("unused")
    public CBluetoothSingleRemoteLockModeEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The test is an exact match on 1, so a byte of 2 or -1 reads as unlocked.
        return Collections.singletonMap(
                "lock", lock_ == 1);
    }
}
