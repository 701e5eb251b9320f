/*
 * Reads the one-byte enable flag of a dial tone on call press event and reports enable as true
 * only for a byte of exactly 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CLyncDialtoneOnCallPressModeEventPayloadOut extends Structure {
    public byte enable_;

    public CLyncDialtoneOnCallPressModeEventPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
