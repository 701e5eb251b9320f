/*
 * Reads a native RSSI setting payload from a pointer: a connection id, a strength byte and a
 * near/far int. It turns them into a three-entry map, with the same layout and mapping as the RSSI
 * event payload.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ReceivedSignalStrengthIndicatorSettingNearFar;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"connection_id_", "strength_", "near_far_"})
public final class CReceivedSignalStrengthIndicatorSettingPayloadOut extends Structure {
    public byte connection_id_;
    public byte strength_;
    // This 4-byte value is passed as is to
    // ReceivedSignalStrengthIndicatorSettingNearFar.Companion.from in toMap, and its width must
    // match the native member.
    public int near_far_;

    public CReceivedSignalStrengthIndicatorSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Both byte values are masked before parsing, so a converted strength of -1 appears as the
        // UByte 255.
        return MapsKt.mapOf(
                new Pair(
                        "connection_id",
                        UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.connection_id_) & 0xFF))
                ),
                new Pair(
                        "strength",
                        UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.strength_) & 0xFF))
                ),
                new Pair(
                        "near_far",
                        ReceivedSignalStrengthIndicatorSettingNearFar.Companion.from(this.near_far_)
                )
        );
    }
}
