/*
 * Reads a one-int native struct at a pointer and exposes its distance as a
 * PSensorCalibrationCommandDistance value in an immutable single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PSensorCalibrationCommandDistance;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({
        "distance_",
})
public final class CPSensorCalibrationCommandPayloadIn extends Structure {
    public int distance_;

    // read() copies native memory at p into distance_ at once. Later changes at p are not seen
    // unless read() is called again.
    public CPSensorCalibrationCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("distance", PSensorCalibrationCommandDistance.Companion.from(distance_));
    }
}
