/*
 * Reads one native byte during construction and reports it as the boolean ready, which is true
 * only when the byte equals 1 and false for 0, 2 or any other value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "ready_" })
public final class COtaDfuReadySettingPayloadOut extends Structure {
    public byte ready_;

    public COtaDfuReadySettingPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("ready", ready_ == 1 ? true : false);
    }
}
