/*
 * Reads a native exception struct of a short error code and a short length, and maps it to the
 * decoded exception plus the length as a Kotlin UShort under "invalid_length".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;
import kotlin.UShort;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "exception_",
        "invalid_length_"
})
public final class CInvalidPacketLengthExceptionPayloadOut extends Structure {
    public short exception_;
    public short invalid_length_;

    public CInvalidPacketLengthExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // Masking with 0xFFFF keeps the value in 0 through 65535, which toUShortOrNull accepts; a
        // masked 40000, for example, becomes "40000" and then UShort 40000.
        final UShort invalid_length_ = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.invalid_length_) & 0xFFFF));
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("invalid_length", invalid_length_)
        );
    }
}
