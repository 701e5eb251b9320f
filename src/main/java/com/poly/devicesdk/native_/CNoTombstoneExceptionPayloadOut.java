/*
 * Reads a native 16-bit exception code through JNA and hands it, with Exception.Companion, to
 * ValueUtils.errorFromCode, storing the result under "exception".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"exception_"})
public final class CNoTombstoneExceptionPayloadOut extends Structure {

    public short exception_;

    public CNoTombstoneExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // The short is passed on as read and so stays signed, which makes codes above 32767 arrive
        // as negative numbers.
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
    }
}
