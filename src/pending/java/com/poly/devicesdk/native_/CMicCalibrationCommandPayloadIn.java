package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.MicCalibrationCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;

import app.collections.PairsToMap;

/**
 * command_ (int) then parameter_ (byte), matching the native struct.
 */
@Structure.FieldOrder({"command_", "parameter_"})
public final class CMicCalibrationCommandPayloadIn extends Structure {
    public int command_;
    public byte parameter_;

    public CMicCalibrationCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // parameter_ is a signed Java byte, so a native 0xFF reads as -1 until
        // fromNativeUnsignedByte is applied.
        return PairsToMap.ofPairs(
                new NamedValue("command", MicCalibrationCommand.Companion.from(command_)),
                new NamedValue("parameter", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(parameter_)))
        );
    }
}
