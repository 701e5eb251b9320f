/*
 * Reads a single int register value from a native struct and returns it as an unsigned Kotlin int
 * under "register_value".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"register_value_"})
public final class CAncChipDataSettingPayloadOut extends Structure {
    public int register_value_;

    public CAncChipDataSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Integer.toUnsignedString prints the int without a sign, so a result of -2 becomes
        // "4294967294" and toUIntOrNull parses it to that UInt instead of returning null.
        return MapsKt.mapOf(
                new Pair(
                        "register_value",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(
                                DeviceSdkTypesKt.fromNativeUnsignedInt(register_value_)
                        ))
                )
        );
    }
}
