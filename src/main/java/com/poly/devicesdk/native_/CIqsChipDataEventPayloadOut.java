/*
 * Reads a native struct of two 16-bit fields from a pointer. It converts both to unsigned values
 * in an ordered map under "register_number" and "register_value".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"register_number_", "register_value_"})
public final class CIqsChipDataEventPayloadOut extends Structure {

    public short register_number_;

    public short register_value_;

    public CIqsChipDataEventPayloadOut(final Pointer peer) {
        super(peer);
        // Loads both shorts from native memory in FieldOrder sequence; the order must match the
        // native layout.
        read();
    }

    // Each field goes through fromNativeUnsignedShort, is masked with 0xFFFF and is parsed back as
    // a UShort, so a returned -1 ends as 65535. The mask keeps the text within 0..65535, where
    // toUShortOrNull never gives null.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair<>(
                        "register_number",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(register_number_)
                         & 0xFFFF))
                ),
                new Pair<>(
                        "register_value",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(register_value_)
                         & 0xFFFF))
                )
        );
    }

}
