/*
 * Reads a native one-byte secure-connection event flag and returns it as a Boolean under "enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * A single byte field, so the native struct is one byte.
 */
@Structure.FieldOrder("enable_")
public final class CSecureConnectionEventPayloadOut extends Structure {

    public byte enable_;

    public CSecureConnectionEventPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    /**
     * Exactly 1 maps to true, and every other byte value maps to false.
     */
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("enable", enable_ == 1);
    }
}
