/*
 * Reads a one-byte native dock-mode setting payload through JNA when created and returns it as a
 * one-entry "stop_auto_connect" map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
    "stop_auto_connect_"
})
public final class CStopAutoConnectOnDockModeSettingPayloadOut extends Structure {

    public byte stop_auto_connect_;

    public CStopAutoConnectOnDockModeSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The equality test means only a byte of 1 reads as true.
        return Collections.singletonMap("stop_auto_connect", stop_auto_connect_ == 1);
    }
}
