/*
 * Reads a native exception struct holding a short error code and then an int error detail, and
 * converts it into a two-entry map with both values decoded.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.InvalidImageExceptionError;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "exception_",
        "error_"
})
public final class CInvalidImageExceptionPayloadOut extends Structure {
    public short exception_;
    public int error_;

    public CInvalidImageExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The int detail is decoded by InvalidImageExceptionError's companion, while the code is
        // decoded by ValueUtils.errorFromCode below.
        final Object error_ = InvalidImageExceptionError.Companion.from(this.error_);
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("error", error_)
        );
    }
}
