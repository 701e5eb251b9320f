/*
 * Reads a struct of two 16-bit fields and one 32-bit field at a pointer. It maps them to unsigned
 * "month", "day" and "year" values, kept in that order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


@Structure.FieldOrder({"month_", "day_", "year_"})
public final class CLastDateUsedSettingPayloadOut extends Structure {

    public short month_;

    public short day_;

    public int year_;

    public CLastDateUsedSettingPayloadOut(final Pointer peer) {
        super(peer);
        // The fields remain 0 unless read() copies them from the peer memory here.
        read();
    }

    public final Map<String, Object> toMap() {
        // Month and day use a 0xFFFF mask so the parsed UShort is never null. Year uses unsigned
        // printing, so an int of Integer.MIN_VALUE becomes 2147483648 as a UInt.
        return MapsKt.mapOf(
                new Pair<>(
                        "month",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(month_)
                         & 0xFFFF))
                ),
                new Pair<>(
                        "day",
                        UStringsKt.toUShortOrNull(Integer.toString(
                                DeviceSdkTypesKt.fromNativeUnsignedShort(day_)
                         & 0xFFFF))
                ),
                new Pair<>(
                        "year",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(
                                DeviceSdkTypesKt.fromNativeUnsignedInt(year_)
                        ))
                )
        );
    }

}
