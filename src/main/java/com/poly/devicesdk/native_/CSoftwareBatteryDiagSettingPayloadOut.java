/*
 * Copies a native software battery diag setting, a single enable byte, and exposes it as a
 * one-entry Boolean map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder(value = {"enable_"})
public final class CSoftwareBatteryDiagSettingPayloadOut extends com.sun.jna.Structure  {

    public byte enable_;

    public CSoftwareBatteryDiagSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // Compared against 1 exactly, so a byte of 2 maps to false.
        return Collections.singletonMap("enable", (this.enable_ == 1));
    }
}
