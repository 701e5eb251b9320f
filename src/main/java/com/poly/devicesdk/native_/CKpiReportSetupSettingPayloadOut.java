/*
 * Reads two consecutive native bytes from a pointer and reports both as unsigned bytes in an
 * ordered map keyed "msg_buffer_count" and "event_count".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"msg_buffer_count_", "event_count_"})
public final class CKpiReportSetupSettingPayloadOut extends Structure {

    public byte msg_buffer_count_;

    public byte event_count_;

    public CKpiReportSetupSettingPayloadOut(final Pointer peer) {
        super(peer);
        // Fills both byte fields from native memory in the declared FieldOrder.
        read();
    }

    // Each byte goes through fromNativeUnsignedByte, is masked with 0xFF, printed and parsed as a
    // UByte. For example, -128 becomes 128, and any masked value lies in 0..255, so neither entry
    // is null.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair<>(
                        "msg_buffer_count",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(msg_buffer_count_)
                         & 0xFF))
                ),
                new Pair<>(
                        "event_count",
                        UStringsKt.toUByteOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedByte(event_count_)
                         & 0xFF))
                )
        );
    }

}
