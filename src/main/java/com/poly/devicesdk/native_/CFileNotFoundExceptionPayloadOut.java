/*
 * Reads a native file-not-found exception payload holding one short error code and returns it as
 * an immutable one-entry map whose value comes from ValueUtils.errorFromCode.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"exception_"})
public final class CFileNotFoundExceptionPayloadOut extends Structure {

    public short exception_;

    public CFileNotFoundExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
    }

}
