/*
 * Reads a native struct holding only a short error code and exposes it as a single "exception"
 * entry, decoded by ValueUtils.errorFromCode with the SDK Exception companion.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({
        "exception_"
})
public final class CInvalidModelIdExceptionPayloadOut extends Structure {
    public short exception_;

    public CInvalidModelIdExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion));
    }
}
