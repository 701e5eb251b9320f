/*
 * Reads a native struct holding one short exception code and exposes it as a map with the single
 * key "exception".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder(value = {"exception_"})
public final class CSimulatedExceptionPayloadOut extends com.sun.jna.Structure {

    public short exception_;

    public CSimulatedExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // The code is resolved against com.poly.devicesdk.Exception.Companion by
        // ValueUtils.errorFromCode.
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion));
    }
}
