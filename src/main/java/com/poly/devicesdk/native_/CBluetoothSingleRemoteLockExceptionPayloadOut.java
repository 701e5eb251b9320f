/*
 * Reads a native lock-exception payload holding one 16-bit code and puts the result of
 * ValueUtils.errorFromCode under the key "exception".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

@FieldOrder("exception_")
public final class CBluetoothSingleRemoteLockExceptionPayloadOut extends Structure {

    public short exception_;

    @SuppressWarnings("unused")
    public CBluetoothSingleRemoteLockExceptionPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The raw short is passed unchanged, without the 16-bit mask that the offset payloads
        // apply, together with the Exception companion.
        com.poly.devicesdk.Exception.Companion companion = com.poly.devicesdk.Exception.Companion;
        return Collections.singletonMap("exception", ValueUtils.errorFromCode(exception_, companion));
    }
}
