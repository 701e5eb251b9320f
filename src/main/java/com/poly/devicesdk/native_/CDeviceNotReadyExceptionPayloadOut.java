/*
 * Same shape as the NFC UID unavailable payload: one short exception code, read from the pointer
 * at construction and passed through ValueUtils.errorFromCode into a one-entry "exception" map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder({"exception_"})
public final class CDeviceNotReadyExceptionPayloadOut extends Structure {
    public short exception_;

    public CDeviceNotReadyExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
    }
}
