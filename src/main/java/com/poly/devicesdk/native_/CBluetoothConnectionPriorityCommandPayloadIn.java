/*
 * Reads a native priority command payload, made of a connection offset and a smart-disconnect
 * flag, and converts it to a two-entry map.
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
 * Layout order for JNA: the byte flag follows the short offset.
 */
@FieldOrder({
        "connection_offset_",
        "allow_smart_disconnect_"
})
public final class CBluetoothConnectionPriorityCommandPayloadIn extends Structure {

    public short connection_offset_;

    public byte allow_smart_disconnect_;

    @SuppressWarnings("unused")
    public CBluetoothConnectionPriorityCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The offset becomes a UShort through the 16-bit mask. The flag is true only when its byte
        // is exactly 1, so 2 or -1 map to false.
        return MapsKt.mapOf(
                new Pair("connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(connection_offset_) & 0xFFFF))),
                new Pair("allow_smart_disconnect", allow_smart_disconnect_ == 1)
        );
    }
}
