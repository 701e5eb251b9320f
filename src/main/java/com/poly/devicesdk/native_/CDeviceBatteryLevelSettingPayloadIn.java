/*
 * Reads a native 32-bit device code and maps it through BatteryLevelSettingDevice into a one-entry
 * map keyed "device".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"device_"})
public final class CDeviceBatteryLevelSettingPayloadIn extends Structure {
    public int device_;

    public CDeviceBatteryLevelSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The enum lookup receives the raw int, with no masking.
        return Collections.singletonMap("device", BatteryLevelSettingDevice.Companion.from(this.device_));
    }
}
