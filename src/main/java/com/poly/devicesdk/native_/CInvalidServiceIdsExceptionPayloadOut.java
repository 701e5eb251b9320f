/*
 * Reads a native exception struct of a short error code and a short-array of service ids. It maps
 * the code through ValueUtils.errorFromCode and turns the ids into a set of
 * SubscribeToServicesCommandServiceId values under "ids".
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
        "ids_"
})
public final class CInvalidServiceIdsExceptionPayloadOut extends Structure {
    public short exception_;
    public CShortArray ids_;

    public CInvalidServiceIdsExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The array is passed to the companion's from without a null check, so that call sets the
        // result when the array is absent.
        final Set<SubscribeToServicesCommandServiceId> ids_ = SubscribeToServicesCommandServiceId.Companion.from(this.ids_);
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("ids", ids_)
        );
    }
}
