/*
 * Reads a native Mfi test command payload holding one int code and maps it to a single "command"
 * entry via MfiTestCommand.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MfiTestCommand;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("command_")
public final class CMfiTestCommandPayloadIn extends Structure {
    public int command_;

    public CMfiTestCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("command", MfiTestCommand.Companion.from(command_));
    }
}
