/*
 * Reads a native delete-pairing command payload holding one connection offset and exposes it as a
 * single-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({
        "connection_offset_"
})
public final class CBluetoothDeletePairingCommandPayloadIn extends Structure {

    public short connection_offset_;

    @SuppressWarnings("unused")
    public CBluetoothDeletePairingCommandPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // The offset is masked to 16 bits and parsed back as a UShort, so a sign-extended -2
        // appears as 65534.
        return ValueUtils.mapOfUnsignedShort(
                "connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(connection_offset_) & 0xFFFF))
        );
    }
}
