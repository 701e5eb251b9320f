/*
 * Reads the input side of an NFC UID setting, which carries only an int device type, and exposes
 * it as a single "device_type" entry converted through SettingDeviceType.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingDeviceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"device_type_"})
public final class CDeviceNfcUidSettingPayloadIn extends Structure {
    public int device_type_;

    public CDeviceNfcUidSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("device_type", SettingDeviceType.Companion.from(device_type_));
    }
}
