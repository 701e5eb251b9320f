/*
 * Reads a native exception struct holding a short error code and an int reason, and builds a
 * two-entry map of the two decoded values, in that order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.InvalidPowerStateExceptionReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "exception_",
        "reason_"
})
public final class CInvalidPowerStateExceptionPayloadOut extends Structure {
    public short exception_;
    public int reason_;

    public CInvalidPowerStateExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The int reason is decoded by InvalidPowerStateExceptionReason's companion, and the code
        // by ValueUtils.errorFromCode.
        final Object reason_ = InvalidPowerStateExceptionReason.Companion.from(this.reason_);
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("reason", reason_)
        );
    }
}
