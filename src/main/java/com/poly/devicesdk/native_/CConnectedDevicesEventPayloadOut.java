/*
 * Reads a native connected-devices event whose one field is a byte array of device identifiers and
 * returns them as a set of SettingDeviceType values.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingDeviceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder("device_ids_")
public final class CConnectedDevicesEventPayloadOut extends Structure {
    public CByteArray device_ids_;

    public CConnectedDevicesEventPayloadOut(Pointer cp) {
        super(cp);
        read();
    }

    public final Map<String, Object> toMap() {
        // The raw CByteArray goes straight to the factory, which returns the set.
        Set<SettingDeviceType> ids = SettingDeviceType.Companion.from(device_ids_);
        return MapsKt.mapOf(new Pair("device_ids", ids));
    }
}
