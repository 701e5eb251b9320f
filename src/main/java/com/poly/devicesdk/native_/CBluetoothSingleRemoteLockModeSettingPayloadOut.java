/*
 * Reads a one-byte native lock-mode setting payload and exposes it as a boolean under the key
 * "lock".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("lock_")
public final class CBluetoothSingleRemoteLockModeSettingPayloadOut extends Structure {

    public byte lock_;

    @SuppressWarnings("unused")
    public CBluetoothSingleRemoteLockModeSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // True only when the byte equals 1; any other value, including -1, gives false.
        return Collections.singletonMap(
                "lock", lock_ == 1);
    }
}
