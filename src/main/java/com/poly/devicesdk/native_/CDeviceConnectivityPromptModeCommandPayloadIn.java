/*
 * Reads a native 32-bit mode code and converts it through DeviceConnectivityPromptCommandMode into
 * a one-entry map keyed "mode".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DeviceConnectivityPromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CDeviceConnectivityPromptModeCommandPayloadIn extends Structure {
    public int mode_;

    public CDeviceConnectivityPromptModeCommandPayloadIn(Pointer p) {
        super(p);
        // Without read(), mode_ would stay 0 and not reflect native memory.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", DeviceConnectivityPromptCommandMode.Companion.from(this.mode_));
    }
}
