/*
 * Reads one int charge level from native memory via JNA and maps it to a BatterySettingChargeLevel
 * through the enum companion's from method.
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
public final class CBatteryChargeLevelEventPayloadOut extends Structure {
    public int charge_level_;

    public CBatteryChargeLevelEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The raw int is passed to from unchanged, with no unsigned conversion.
        return Collections.singletonMap("charge_level", BatterySettingChargeLevel.Companion.from(charge_level_));
    }
}
