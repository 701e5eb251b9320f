package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import op.j;

import app.collections.a0_2;

/**
 * exception_ is a 2-byte short, so two padding bytes put codec_ at 4. store_is_volatile_ then sits
 * at 8.
 */
@Structure.FieldOrder({"exception_", "codec_", "store_is_volatile_"})
public final class CDspParametersExceptionPayloadOut extends Structure {

    public short exception_;
    public int codec_;
    public byte store_is_volatile_;

    public CDspParametersExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {
        // exception_ is passed as the raw signed short. Only a stored 1 makes store_is_volatile
        // true.
        return a0_2.I(
                new j("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion)),
                new j("codec", AudioStatusEventCodec.Companion.from(codec_)),
                new j("store_is_volatile", store_is_volatile_ == 1)
        );
    }
}
