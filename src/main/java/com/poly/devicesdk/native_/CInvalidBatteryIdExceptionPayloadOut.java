/*
 * Reads a native struct that holds only a short error code and exposes it as a one-entry map, with
 * "exception" resolved by ValueUtils.errorFromCode against the SDK Exception companion.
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
public final class CInvalidBatteryIdExceptionPayloadOut extends Structure {
    public short exception_;

    public CInvalidBatteryIdExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion));
    }
}
