/*
 * Reads one native byte during construction and reports it as a boolean under the key value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "value_" })
public final class COneBooleanEventPayloadOut extends Structure {
    public byte value_;

    public COneBooleanEventPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only a byte of exactly 1 gives true; 0, 2 or any other byte gives false.
        return Collections.singletonMap("value", value_ == 1);
    }
}
