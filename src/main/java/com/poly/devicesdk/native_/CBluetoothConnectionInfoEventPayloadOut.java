/*
 * Exposes a native connection-info event payload to Java and converts it into a string-keyed map.
 * The constructor overlays the JNA structure on the memory at the pointer and copies that memory
 * into the fields at once. toMap then turns each unsigned number into a Kotlin unsigned value and
 * the product name into a string.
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
 * JNA derives field offsets from this order, so it must follow the native layout.
 */
@FieldOrder({
        "connection_offset_",
        "nap_",
        "uap_",
        "lap_",
        "priority_",
        "productname_"
})
public final class CBluetoothConnectionInfoEventPayloadOut extends Structure {

    public short connection_offset_;

    public short nap_;

    public byte uap_;

    public int lap_;

    public byte priority_;

    public CShortArray productname_;

    @SuppressWarnings("unused")
    public CBluetoothConnectionInfoEventPayloadOut(Pointer peer) {
        super(peer);
        // Copies the native bytes into the fields right away, so toMap sees the values present at
        // construction; later native changes need another read().
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking makes sign-extended values unsigned: a short -1 becomes UShort 65535, a byte -1
        // becomes UByte 255, and lap -1 prints as 4294967295. A null productname_ maps to null.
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
