/*
 * Reads a DSP parameters exception record from native memory: an exception code, a codec and a
 * volatile flag. It maps the code to an error value and the codec to an enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * A short followed by an int: with default JNA alignment, two padding bytes follow exception_ so
 * that codec_ starts at offset 4.
 */
@Structure.FieldOrder({"exception_", "codec_", "store_is_volatile_"})
public final class CDspParametersExceptionPayloadOut extends Structure {

    // Handed unchanged, with the Exception companion, to ValueUtils.errorFromCode, which builds
    // the map's exception value.
    public short exception_;
    public int codec_;
    public byte store_is_volatile_;

    public CDspParametersExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("codec", AudioStatusEventCodec.Companion.from(codec_)),
                new Pair("store_is_volatile", store_is_volatile_ == 1)
        );
    }
}
