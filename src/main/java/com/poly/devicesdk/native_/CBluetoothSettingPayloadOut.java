/*
 * Reads a native Bluetooth setting payload holding one int mode and exposes the converted mode in
 * a single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BluetoothCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder("mode_")
public final class CBluetoothSettingPayloadOut extends Structure {

    /**
     * Raw signed 32-bit value as stored natively; only its conversion is placed in the map.
     */
    public int mode_;

    @SuppressWarnings("unused")
    public CBluetoothSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The raw mode_ int is mapped through BluetoothCommandMode, not stored as a number.
        return Collections.singletonMap("mode", BluetoothCommandMode.Companion.from(mode_));
    }
}
