/*
 * Reads a native exception struct of a short error code followed by a short-array. It maps the
 * code through ValueUtils.errorFromCode and turns the array into a set of
 * SubscribeToServicesCommandServiceId values under "modes".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SubscribeToServicesCommandServiceId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;
import java.util.Set;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "exception_",
        "modes_"
})
public final class CInvalidDataExceptionPayloadOut extends Structure {
    public short exception_;
    public CShortArray modes_;

    public CInvalidDataExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The array goes to the companion's from unchecked, so a null field is handled, or not, by
        // that call.
        final Set<SubscribeToServicesCommandServiceId> modes_ = SubscribeToServicesCommandServiceId.Companion.from(this.modes_);
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("modes", modes_)
        );
    }
}
