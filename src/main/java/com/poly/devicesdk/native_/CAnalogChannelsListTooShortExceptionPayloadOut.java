/*
 * Turns a native exception payload, a short error code followed by one byte giving the smallest
 * supported count, into a map. errorFromCode receives the raw code together with the Exception
 * companion, and the byte is reported as an unsigned number under "minimum_supported".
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

@Structure.FieldOrder({"exception_", "minimum_supported_"})
public final class CAnalogChannelsListTooShortExceptionPayloadOut extends Structure {
    public short exception_;
    public byte minimum_supported_;

    public CAnalogChannelsListTooShortExceptionPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The 0xFF mask keeps the printed number in 0..255, so a result of -1 prints as "255" and
        // toUByteOrNull returns 255 instead of rejecting a minus sign.
        return MapsKt.mapOf(
                new Pair(
                        "exception",
                        ValueUtils.errorFromCode(
                                exception_,
                                com.poly.devicesdk.Exception.Companion
                        )
                ),
                new Pair(
                        "minimum_supported",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(minimum_supported_)
                         & 0xFF))
                )
        );
    }
}
