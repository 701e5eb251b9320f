/*
 * Reads a native struct of an int command followed by a byte parameter and converts both into a
 * two-entry map: the command via AncTestCommand.Companion.from, the parameter as an unsigned byte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AncTestCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The listed order fixes the native layout; swapping the two names would shift every field offset.
 */
@Structure.FieldOrder({
        "command_",
        "parameter_"
})
public final class CAncTestCommandPayloadIn extends Structure {
    public int command_;
    public byte parameter_;

    public CAncTestCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "command",
                        AncTestCommand.Companion.from(command_)),
                new Pair(
                        "parameter",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(parameter_) & 0xFF))));
    }
}
