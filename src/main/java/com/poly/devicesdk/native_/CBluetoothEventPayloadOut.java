/*
 * Reads a native Bluetooth event payload holding one int mode and exposes it as a single-entry
 * map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BluetoothCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("mode_")
public final class CBluetoothEventPayloadOut extends Structure {

    /**
     * Holds the raw 32-bit mode exactly as read from native memory; only its converted form
     * reaches the map.
     */
    public int mode_;

    @SuppressWarnings("unused")
    public CBluetoothEventPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // mode_ is mapped through BluetoothCommandMode before storing.
        return Collections.singletonMap("mode", BluetoothCommandMode.Companion.from(mode_));
    }
}
