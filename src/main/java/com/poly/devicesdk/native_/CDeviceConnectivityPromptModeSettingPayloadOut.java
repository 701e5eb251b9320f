/*
 * Wraps a native struct of one int, read from the given pointer at construction, and turns it into
 * a one-entry map whose "mode" value comes from
 * DeviceConnectivityPromptCommandMode.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DeviceConnectivityPromptCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CDeviceConnectivityPromptModeSettingPayloadOut extends Structure {
    public int mode_;

    public CDeviceConnectivityPromptModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("mode", DeviceConnectivityPromptCommandMode.Companion.from(mode_));
    }
}
