package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.PtsTestCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import op.j;
import op.q_2;

import app.collections.a0_2;

@FieldOrder({"command_", "sub_cmd_", "parameter_"})
public final class CPtsTestCommandPayloadIn extends Structure {
    public int command_;
    // Java bytes are signed, so a native 200 reads here as -56 before fromNativeUnsignedByte.
    public byte sub_cmd_; // uint8_t
    public CByteArray parameter_;

    public CPtsTestCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // A null parameter_ maps to a null value rather than an empty array.
        return a0_2.I(new j("command", PtsTestCommand.Companion.from(command_)), new j("sub_cmd", new q_2(DeviceSdkTypesKt.fromNativeUnsignedByte(sub_cmd_))), new j("parameter", parameter_ != null ? parameter_.asByteArray() : null));
    }
}
