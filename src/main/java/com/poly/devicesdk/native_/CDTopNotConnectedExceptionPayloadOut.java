/*
 * Reads a 16-bit exception code from native memory and returns it as a single "exception" entry,
 * whose value ValueUtils.errorFromCode builds with the Exception companion.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"exception_"})
public final class CDTopNotConnectedExceptionPayloadOut extends Structure {
    // Holds the raw code exactly as read. Unlike the unsigned fields elsewhere, it is passed on
    // with no masking or widening.
    public short exception_;

    public CDTopNotConnectedExceptionPayloadOut(Pointer pointer) {
        super(pointer);
        this.read();
    }

    public final Map<String, Object> toMap() {
        // The raw short code is turned into an error by errorFromCode.
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion));
    }
}
