/*
 * Reads a one-byte native Bluetooth mode setting payload and exposes it as a boolean under
 * "bluetooth_enabled".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("bluetooth_enabled_")
public final class CBluetoothModeSettingPayloadOut extends Structure {

    public byte bluetooth_enabled_;

    @SuppressWarnings("unused")
    public CBluetoothModeSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // True only for the byte value 1; every other value, including 255 read as -1, gives
        // false.
        return Collections.singletonMap(
                "bluetooth_enabled", bluetooth_enabled_ == 1);
    }
}
