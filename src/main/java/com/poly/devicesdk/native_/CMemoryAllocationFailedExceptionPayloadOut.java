/*
 * Reads a native memory-allocation-failure payload holding one 16-bit code and maps it under
 * "exception" to what ValueUtils.errorFromCode builds with the SDK Exception companion.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder("exception_")
public final class CMemoryAllocationFailedExceptionPayloadOut extends Structure {
    public short exception_;

    public CMemoryAllocationFailedExceptionPayloadOut(Pointer p) {
        super(p);
        // read() runs in the constructor, so exception_ already holds the native value when toMap
        // is called.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
    }
}
