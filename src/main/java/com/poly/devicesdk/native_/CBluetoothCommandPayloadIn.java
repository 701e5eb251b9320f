/*
 * Reads a native Bluetooth command mode int from a pointer, and toMap converts it with
 * BluetoothCommandMode.Companion.from into a one-entry immutable map under mode.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BluetoothCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

/**
 * With one field, the native struct is just the mode int.
 */
@FieldOrder({"mode_"})
public final class CBluetoothCommandPayloadIn extends Structure {
    public CBluetoothCommandPayloadIn(Pointer p) {
        super(p);
        this.read();
    }

    public int mode_;

    public final  Map<String, Object> toMap() {
        return
            Collections.singletonMap("mode", BluetoothCommandMode.Companion.from(this.mode_));
    }
}
