/*
 * Reads raw device status bytes from a native CByteArray and hands them, with the key
 * "device_status_data", to ValueUtils.bytesMap to build the result.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"device_status_data_"})
public final class CDeviceStatusSettingPayloadOut extends Structure {
    public CByteArray device_status_data_;

    public CDeviceStatusSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // A null array is passed on as null, not replaced by an empty one.
        return ValueUtils.bytesMap(
            device_status_data_ != null ? device_status_data_.asByteArray() : null,
            "device_status_data");
    }
}
