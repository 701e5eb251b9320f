/*
 * Reads a test command structure (int command, unsigned byte sub-command, byte array parameter)
 * from native memory and converts it into a map keyed command, sub_cmd and parameter.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.PtsTestCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * JNA computes field offsets from this list, so it must match the native struct order.
 */
@FieldOrder({"command_", "sub_cmd_", "parameter_"})
public final class CPtsTestCommandPayloadIn extends Structure {
    public int command_;
    public byte sub_cmd_; // uint8_t
    public CByteArray parameter_;

    public CPtsTestCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // sub_cmd is masked to 0..255 before parsing, so toUByteOrNull always succeeds; a null
        // parameter_ yields a null map value.
        return MapsKt.mapOf(new Pair("command", PtsTestCommand.Companion.from(command_)), new Pair("sub_cmd", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(sub_cmd_) & 0xFF))), new Pair("parameter", parameter_ != null ? parameter_.asByteArray() : null));
    }
}
