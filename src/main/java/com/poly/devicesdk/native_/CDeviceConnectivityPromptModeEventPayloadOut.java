/*
 * Reads a native payload holding one int mode from the given pointer and exposes it as a one-entry
 * map keyed "mode", converted to DeviceConnectivityPromptCommandMode.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DeviceConnectivityPromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CDeviceConnectivityPromptModeEventPayloadOut extends Structure {
    public int mode_;

    public CDeviceConnectivityPromptModeEventPayloadOut(Pointer p) {
        super(p);
        // read() copies the native value into mode_ now; without it mode_ would stay 0.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", DeviceConnectivityPromptCommandMode.Companion.from(mode_));
    }
}
