/*
 * Holds a JNA view of a native int charge-level setting, read at construction and returned as a
 * single-entry map of BatterySettingChargeLevel.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatterySettingChargeLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "charge_level_"
})
public final class CBatteryChargeLevelSettingPayloadOut extends Structure {
    public int charge_level_;

    public CBatteryChargeLevelSettingPayloadOut(Pointer pointer) {
        super(pointer);
        // Without this read, charge_level_ would stay 0 whatever native memory holds.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("charge_level", BatterySettingChargeLevel.Companion.from(charge_level_));
    }
}
