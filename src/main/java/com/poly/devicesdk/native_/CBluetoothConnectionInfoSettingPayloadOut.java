/*
 * Reads a native connection-info setting payload into JNA fields as soon as it is constructed, and
 * builds a named map from them. Unsigned native numbers become Kotlin UShort, UByte or UInt values
 * through a print-and-parse step, and the product name array becomes a string.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * The listed order fixes each field's native offset for JNA; reordering would misread the payload.
 */
@FieldOrder({
        "connection_offset_",
        "nap_",
        "uap_",
        "lap_",
        "priority_",
        "productname_"
})
public final class CBluetoothConnectionInfoSettingPayloadOut extends Structure {

    public short connection_offset_;

    public short nap_;

    public byte uap_;

    public int lap_;

    public byte priority_;

    public CShortArray productname_;

    @SuppressWarnings("unused")
    public CBluetoothConnectionInfoSettingPayloadOut(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each number is masked or printed unsigned before parsing, so byte -1 gives UByte 255,
        // short -1 gives UShort 65535 and int -1 gives UInt 4294967295. A null productname_ gives
        // a null entry.
        return MapsKt.mapOf(
                new Pair("connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(connection_offset_) & 0xFFFF))),
                new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(nap_) & 0xFFFF))),
                new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(uap_) & 0xFF))),
                new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(lap_)))),
                new Pair("priority", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(priority_) & 0xFF))),
                new Pair("productname", productname_ != null ? productname_.asString() : null)
        );
    }
}
