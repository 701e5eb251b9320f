/*
 * Reads a native mic-calibration command payload, an int command code then one parameter byte, and
 * converts it to an ordered two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.MicCalibrationCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"command_", "parameter_"})
public final class CMicCalibrationCommandPayloadIn extends Structure {
    public int command_;
    public byte parameter_;

    public CMicCalibrationCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking to 0..255 keeps the string within UByte range, so the parameter entry is never
        // null; a converted -1 would become 255.
        return MapsKt.mapOf(
                new Pair("command", MicCalibrationCommand.Companion.from(command_)),
                new Pair("parameter", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(parameter_) & 0xFF)))
        );
    }
}
