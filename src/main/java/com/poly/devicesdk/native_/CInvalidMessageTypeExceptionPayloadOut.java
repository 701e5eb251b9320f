/*
 * Reads a native exception struct holding a short error code and a short message type, and
 * converts it into a map of the decoded exception and the type as a Kotlin UShort.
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
        "invalid_type_"
})
public final class CInvalidMessageTypeExceptionPayloadOut extends Structure {
    public short exception_;
    public short invalid_type_;

    public CInvalidMessageTypeExceptionPayloadOut(final Pointer pointer) {
        super(pointer);
        read();
    }

    public Map<String, Object> toMap() {
        // The mask limits the number to 0 through 65535, so its decimal string always parses with
        // toUShortOrNull; for example, 65535 becomes UShort 65535.
        final UShort invalid_type_ = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.invalid_type_) & 0xFFFF));
        return MapsKt.mapOf(
                new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)),
                new Pair("invalid_type", invalid_type_)
        );
    }
}
