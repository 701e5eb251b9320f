/*
 * Reads a native struct holding a paired-device count and a byte-array device list, and returns a
 * map with the count as an unsigned short and the list as raw bytes.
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
        "number_of_paired_devices_",
        "device_list_",
})
public final class CPairedDeviceListSettingPayloadOut extends Structure {
    public short number_of_paired_devices_;
    public CByteArray device_list_;

    public CPairedDeviceListSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The count stays a short here and is masked with 0xFFFF below, so a raw short of -1 is
        // reported as UShort 65535.
        final short numberOfPaired = DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_paired_devices_);
        // When device_list_ is null, the map carries null under "device_list" instead of throwing.
        final byte[] deviceList =
                device_list_ == null
                        ? null
                        : device_list_.asByteArray();
        return MapsKt.mapOf(
                new Pair("number_of_paired_devices", UStringsKt.toUShortOrNull(Integer.toString(numberOfPaired & 0xFFFF))),
                new Pair("device_list", deviceList)
        );
    }
}
