package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MfiTestCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import maps.SingleEntryMap;

import java.util.Map;

@Structure.FieldOrder("command_")
public final class CMfiTestCommandPayloadIn extends Structure {
    public int command_;

    public CMfiTestCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The int is decoded through MfiTestCommand's from(); the value comes before the key.
        return SingleEntryMap.of(
                MfiTestCommand.Companion.from(command_),
                "command"
        );
    }
}
