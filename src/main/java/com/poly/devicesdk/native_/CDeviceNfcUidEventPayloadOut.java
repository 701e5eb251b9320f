/*
 * Reads an NFC UID event from native memory as an int device type followed by a CByteArray UID,
 * and returns both in a two-entry map with the type converted to SettingDeviceType.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingDeviceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"device_type_", "uid_"})
public final class CDeviceNfcUidEventPayloadOut extends Structure {
    public int device_type_;
    public CByteArray uid_;

    public CDeviceNfcUidEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null uid_ is reported as a null "uid" value rather than being left out.
        return MapsKt.mapOf(
            new Pair("device_type", SettingDeviceType.Companion.from(device_type_)),
            new Pair("uid", uid_ != null ? uid_.asByteArray() : null)
        );
    }
}
