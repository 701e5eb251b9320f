/*
 * Reads a native struct holding a device name as a short array and an int class-of-device, and
 * converts both into a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "device_name_",
        "class_of_device_",
})
public final class CPairedDeviceInfoSettingPayloadOut extends Structure {
    public CShortArray device_name_;
    public int class_of_device_;

    public CPairedDeviceInfoSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        final CShortArray deviceName = this.device_name_;
        // A missing name array yields a null map value instead of an exception.
        final String deviceNameValue = deviceName == null ? null : deviceName.asString();
        // The int is rendered as an unsigned decimal before parsing, so values with the top bit
        // set survive: int -1 becomes "4294967295" and then UInt 4294967295.
        final int classOfDevice = DeviceSdkTypesKt.fromNativeUnsignedInt(class_of_device_);
        return MapsKt.mapOf(
                new Pair("device_name", deviceNameValue),
                new Pair("class_of_device", UStringsKt.toUIntOrNull(Integer.toUnsignedString(classOfDevice)))
        );
    }
}
