/*
 * Reads a native short exception code and exposes under "exception" the value
 * ValueUtils.errorFromCode builds from it with the Exception companion.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"exception_"})
public final class CCommandUnknownExceptionPayloadOut extends Structure {

    public short exception_;

    public CCommandUnknownExceptionPayloadOut(Pointer p) {
        super(p);
        // read() fills exception_ from the memory at p; without it the code would stay 0.
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
    }
}
