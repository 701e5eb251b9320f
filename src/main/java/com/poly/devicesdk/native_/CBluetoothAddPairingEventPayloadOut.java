/*
 * Reads the native add-pairing event status from a pointer, and toMap wraps its enum conversion in
 * a one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BluetoothAddPairingEventStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"status_"})
public final class CBluetoothAddPairingEventPayloadOut extends Structure {
    public CBluetoothAddPairingEventPayloadOut(Pointer p) {
        super(p);
        this.read();
    }

    public int status_;

    public final  Map<String, Object> toMap() {
        // singletonMap gives an immutable map with only the status key.
        return
            Collections.singletonMap("status", BluetoothAddPairingEventStatus.Companion.from(this.status_));
    }
}
