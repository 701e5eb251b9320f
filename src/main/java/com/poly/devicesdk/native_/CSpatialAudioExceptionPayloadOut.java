/*
 * Reads a native spatial audio exception struct, a short exception code then an int reason, and
 * maps both to typed values under "exception" and "reason".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SpatialAudioExceptionReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder(value = {"exception_", "reason_"})
public final class CSpatialAudioExceptionPayloadOut extends com.sun.jna.Structure  {

    public short exception_;
    public int reason_;

    public CSpatialAudioExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // The code resolves via ValueUtils.errorFromCode against
        // com.poly.devicesdk.Exception.Companion, the reason via
        // SpatialAudioExceptionReason.Companion.from.
        return (MapsKt.mapOf(
                (new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion))),
                (new Pair("reason", SpatialAudioExceptionReason.Companion.from(this.reason_)))));
    }

}
