/*
 * Reads a native error payload made of a short exception code and a byte limit, and exposes both
 * in a two-entry map. The code is turned into an error object by ValueUtils.errorFromCode with the
 * SDK Exception companion, while the byte becomes an unsigned value under "maximum_supported".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"exception_", "maximum_supported_"})
public final class CAnalogChannelsListTooLongExceptionPayloadOut extends Structure {
    public short exception_;
    public byte maximum_supported_;

    public CAnalogChannelsListTooLongExceptionPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // maximum_supported_ is masked with 0xFF after fromNativeUnsignedByte, so a result of -56
        // becomes 200 and parses as the UByte 200.
        return MapsKt.mapOf(
                new Pair(
                        "exception",
                        ValueUtils.errorFromCode(
                                exception_,
                                com.poly.devicesdk.Exception.Companion
                        )
                ),
                new Pair(
                        "maximum_supported",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(maximum_supported_)
                         & 0xFF))
                )
        );
    }
}
