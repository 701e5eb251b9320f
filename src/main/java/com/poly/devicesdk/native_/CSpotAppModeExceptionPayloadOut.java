/*
 * Reads a native spot app-mode exception struct holding a single short error code and maps it to
 * one "exception" entry.
 */
package com.poly.devicesdk.native_;

import app.util3.ValueUtils;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"exception_"})
public final class CSpotAppModeExceptionPayloadOut extends Structure {

    public CSpotAppModeExceptionPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public short exception_;

    // The short code is passed unchanged, and singletonMap returns an immutable map with one key.
    public final Map<String, Object> toMap() {
        // The code resolves through the shared Exception lookup.
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion));
    }
}
