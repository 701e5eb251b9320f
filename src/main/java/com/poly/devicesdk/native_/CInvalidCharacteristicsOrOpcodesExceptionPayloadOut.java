/*
 * Reads a native exception struct made of a short error code and a short-array, and builds a
 * two-entry map. The code is resolved through ValueUtils.errorFromCode, and the array is copied
 * unchanged into a Java short array.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({
        "exception_",
        "characteristics_or_opcodes_"
})
public final class CInvalidCharacteristicsOrOpcodesExceptionPayloadOut extends Structure {
    public short exception_;
    public CShortArray characteristics_or_opcodes_;

    public CInvalidCharacteristicsOrOpcodesExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The values stay undecoded numbers, and a null array field gives a null
        // "characteristics_or_opcodes" entry.
        final var characteristics_or_opcodes_ = this.characteristics_or_opcodes_ != null ? this.characteristics_or_opcodes_.asShortArray() : null;
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("characteristics_or_opcodes", characteristics_or_opcodes_)
        );
    }
}
