/*
 * Reads a one-byte enable flag from native memory and returns it as one boolean "enable" entry.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CJalbebexNameModeEventPayloadOut extends Structure {
    public byte enable_;

    // The pointer must address a live native struct, because read() copies its byte into enable_
    // at once.
    public CJalbebexNameModeEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // The comparison is strict: any byte other than 1, such as 2, yields false.
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", this.enable_ == 1);
    }
}
