/*
 * Reads the one-byte enable flag of a dial tone on call press command; toMap reports true only
 * when the byte equals 1, any other value being false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CLyncDialtoneOnCallPressModeCommandPayloadIn extends Structure {
    public byte enable_;

    public CLyncDialtoneOnCallPressModeCommandPayloadIn(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
