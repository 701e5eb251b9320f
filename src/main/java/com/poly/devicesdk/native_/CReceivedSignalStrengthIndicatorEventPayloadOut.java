/*
 * Reads a native signal-strength event struct from a pointer and exposes it through toMap as a
 * three-entry map. The connection id and strength become unsigned bytes, and the near/far
 * indicator is converted from its raw int through the enum companion.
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
public final class CReceivedSignalStrengthIndicatorEventPayloadOut extends Structure {
    public byte connection_id_;
    public byte strength_;
    // Declared as a 4-byte int, so its width must match the native member, because JNA computes
    // the layout from these types in FieldOrder sequence.
    public int near_far_;

    public CReceivedSignalStrengthIndicatorEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each byte is masked with 0xFF before parsing, so a converted strength of -56 appears as
        // the UByte 200 rather than a negative value.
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
