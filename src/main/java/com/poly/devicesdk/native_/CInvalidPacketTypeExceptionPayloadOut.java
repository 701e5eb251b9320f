/*
 * Reads a native exception struct of a short error code and a one-byte packet type, and converts
 * it into a map of the decoded exception and the type as a Kotlin UByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;
import kotlin.UByte;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "exception_",
        "invalid_type_"
})
public final class CInvalidPacketTypeExceptionPayloadOut extends Structure {
    public short exception_;
    public byte invalid_type_;

    public CInvalidPacketTypeExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // Masking with 0xFF keeps the value in 0 through 255, the range toUByteOrNull parses; a
        // masked 200, for example, becomes "200" and then UByte 200.
        final UByte invalid_type_ = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.invalid_type_) & 0xFF));
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("invalid_type", invalid_type_)
        );
    }
}
