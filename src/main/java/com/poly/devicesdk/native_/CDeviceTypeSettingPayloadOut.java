/*
 * Reads a native device type setting, a single int, from the given pointer and reports it under
 * "device_type" after conversion by SettingDeviceType.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingDeviceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"device_type_"})
public final class CDeviceTypeSettingPayloadOut extends Structure {
    public int device_type_;

    public CDeviceTypeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("device_type", SettingDeviceType.Companion.from(device_type_));
    }
}
