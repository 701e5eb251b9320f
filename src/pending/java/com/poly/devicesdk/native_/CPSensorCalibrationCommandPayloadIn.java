package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PSensorCalibrationCommandDistance;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import singlemaps.SingleEntryMap;

import java.util.Map;

@Structure.FieldOrder({
        "distance_",
})
public final class CPSensorCalibrationCommandPayloadIn extends Structure {
    public int distance_;

    // Maps the struct onto p, and read() then copies the native int into distance_.
    public CPSensorCalibrationCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Value comes first and key second here.
        return SingleEntryMap.mapOfValue(PSensorCalibrationCommandDistance.Companion.from(distance_), "distance");
    }
}
