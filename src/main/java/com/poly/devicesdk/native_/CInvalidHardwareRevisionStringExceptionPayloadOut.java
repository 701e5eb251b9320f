/*
 * Reads a native struct whose only field is a short error code and returns a one-entry map. The
 * map's "exception" value is produced by ValueUtils.errorFromCode with the SDK Exception
 * companion.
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
public final class CInvalidHardwareRevisionStringExceptionPayloadOut extends Structure {
    public short exception_;

    public CInvalidHardwareRevisionStringExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion));
    }
}
