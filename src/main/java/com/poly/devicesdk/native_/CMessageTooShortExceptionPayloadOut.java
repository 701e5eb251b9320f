/*
 * Reads a native message-too-short payload holding one 16-bit code and maps it under "exception"
 * to the result of ValueUtils.errorFromCode with the SDK Exception companion.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder("exception_")
public final class CMessageTooShortExceptionPayloadOut extends Structure {
    public short exception_;

    public CMessageTooShortExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
    }
}
