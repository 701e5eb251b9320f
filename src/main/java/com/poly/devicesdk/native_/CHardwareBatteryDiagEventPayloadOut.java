/*
 * Reads a native battery diagnostic event holding one byte array and hands those bytes, or null,
 * to ValueUtils.bytesMap under the key "hardware_battery_data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"hardware_battery_data_"})
public final class CHardwareBatteryDiagEventPayloadOut extends Structure {
    public CByteArray hardware_battery_data_;

    public CHardwareBatteryDiagEventPayloadOut(Pointer pointer) {
        super(pointer);
        // Without this call the field keeps its Java default of null, since mapping onto the
        // pointer alone copies no data.
        read();
    }

    public final Map<String, Object> toMap() {
        CByteArray cByteArray = this.hardware_battery_data_;
        return ValueUtils.bytesMap(cByteArray == null ? null : cByteArray.asByteArray(), "hardware_battery_data");
    }
}
