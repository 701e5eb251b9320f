/*
 * Reads a one-byte native Bluetooth mode command payload and exposes it as a boolean under
 * "bluetooth_enabled".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("bluetooth_enabled_")
public final class CBluetoothModeCommandPayloadIn extends Structure {

    public byte bluetooth_enabled_;

    @SuppressWarnings("unused")
    public CBluetoothModeCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only the exact byte value 1 means enabled; 0, 2 or -1 all give false.
        return Collections.singletonMap(
                "bluetooth_enabled", bluetooth_enabled_ == 1);
    }
}
