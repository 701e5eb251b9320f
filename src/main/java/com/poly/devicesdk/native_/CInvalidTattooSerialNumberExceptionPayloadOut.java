/*
 * Maps one 16-bit native code, read from the given pointer, to a single "exception" entry built by
 * ValueUtils.errorFromCode.
 */
package com.poly.devicesdk.native_;

import app.util3.ValueUtils;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("exception_")
public final class CInvalidTattooSerialNumberExceptionPayloadOut extends Structure {

    public short exception_;

    public CInvalidTattooSerialNumberExceptionPayloadOut(final Pointer peer) {
        super(peer);
        // Without this read, exception_ would stay 0 and the map would report code 0 whatever
        // native memory holds.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion));
    }

}
