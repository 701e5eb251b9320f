/*
 * Reads a native int charging mode and exposes it under "mode", converted through the
 * ChargingSettingMode companion lookup.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ChargingSettingMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CChargingModeSettingPayloadOut extends Structure {

    public int mode_;

    public CChargingModeSettingPayloadOut(Pointer p) {
        // JNA binds the structure to the memory at p, and read() fills mode_ from it before toMap
        // can use it.
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("mode", ChargingSettingMode.Companion.from(mode_));
    }
}
