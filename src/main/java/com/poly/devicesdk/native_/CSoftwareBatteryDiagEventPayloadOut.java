/*
 * Reads a native software battery diag event holding one CByteArray and hands it to
 * ValueUtils.bytesMap under the key "software_battery_data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder(value = {"software_battery_data_"})
public final class CSoftwareBatteryDiagEventPayloadOut extends com.sun.jna.Structure  {

    public CByteArray software_battery_data_;

    public CSoftwareBatteryDiagEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // Null-checked so an absent array reaches bytesMap as null instead of throwing.
        byte[] test = (software_battery_data_ != null ? software_battery_data_.asByteArray() : null);
        return ValueUtils.bytesMap(test, "software_battery_data");
    }
}
