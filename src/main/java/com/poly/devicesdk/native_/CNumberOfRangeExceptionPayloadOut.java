/*
 * Maps a native struct of a short error code followed by two long bounds onto memory at a pointer,
 * reads it once at construction, and returns a map whose exception entry is converted by
 * ValueUtils.errorFromCode while minimum and maximum pass through unchanged.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({ "exception_", "minimum_", "maximum_" })
public final class CNumberOfRangeExceptionPayloadOut extends Structure {
    public short exception_;
    public long minimum_;
    public long maximum_;

    public CNumberOfRangeExceptionPayloadOut(Pointer pp) {
        super(pp);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[] {
                new Pair("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("minimum", minimum_),
                new Pair("maximum", maximum_)
        });
    }
}
