/*
 * Reads a native request struct naming a register by a short number plus a byte flag, and reports
 * both in a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"register_number_", "is_left_"})
public final class CAncChipDataSettingPayloadIn extends Structure {
    public short register_number_;
    public byte is_left_;

    public CAncChipDataSettingPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // register_number_ is masked with 0xFFFF after fromNativeUnsignedShort, so a result of -2
        // prints as "65534" and parses as that UShort; is_left is true only when the byte equals
        // 1.
        return MapsKt.mapOf(
                new Pair(
                        "register_number",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(register_number_)
                         & 0xFFFF))
                ),
                new Pair(
                        "is_left",
                        is_left_ == 1
                )
        );
    }
}
