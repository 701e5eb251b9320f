package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.AncTestCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import op.j;
import op.q_2;

import app.collections.a0_2;

/**
 * An int, then a byte: the byte sits at offset 4, so widening or reordering command_ moves where
 * parameter_ is read.
 */
@Structure.FieldOrder({
        "command_",
        "parameter_"
})
public final class CAncTestCommandPayloadIn extends Structure {
    public int command_;
    // Signed Java byte; a native 250 reads as -6.
    public byte parameter_;

    public CAncTestCommandPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return a0_2.I(
                new j(
                        "command",
                        AncTestCommand.Companion.from(command_)),
                new j(
                        "parameter",
                        new q_2(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(parameter_))));
    }
}
