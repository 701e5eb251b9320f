/*
 * Reads a native mic-calibration event payload holding one short array and exposes it as a single
 * "result" entry, which is null when the field is unset.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("result_")
public final class CMicCalibrationEventPayloadOut extends Structure {
    public CShortArray result_;

    public CMicCalibrationEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("result", result_ != null ? result_.asShortArray() : null);
    }
}
