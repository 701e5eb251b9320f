/*
 * Reads a native list of supported device status ids held in a CShortArray and exposes it as a
 * short array under "supported_device_status_ids".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"supported_device_status_ids_"})
public final class CDeviceStatusCapabilitiesSettingPayloadOut extends Structure {
    public CShortArray supported_device_status_ids_;

    public CDeviceStatusCapabilitiesSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // When the nested array is null, the entry is still present with a null value.
        return Collections.singletonMap("supported_device_status_ids",
            supported_device_status_ids_ != null ? supported_device_status_ids_.asShortArray() : null);
    }
}
