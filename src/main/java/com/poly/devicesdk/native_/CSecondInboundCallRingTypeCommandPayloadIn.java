/*
 * Reads a native one-int second-inbound-call ring type command payload and returns the ring type
 * enum in an immutable one-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SecondInboundCallCommandRingType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * The struct has a single int, so it occupies four bytes at offset 0.
 */
@Structure.FieldOrder("ring_type_")
public final class CSecondInboundCallRingTypeCommandPayloadIn extends Structure {

    public int ring_type_;

    public CSecondInboundCallRingTypeCommandPayloadIn(final Pointer p) {
        super(p);
        read();
    }

    /**
     * The int code is converted through SecondInboundCallCommandRingType.from.
     */
    public final Map<String, Object> toMap() {
        return Collections.singletonMap("ring_type", SecondInboundCallCommandRingType.Companion.from(ring_type_));
    }
}
