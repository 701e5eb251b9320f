/*
 * Reads a native payload holding one connection offset and exposes it as a map whose value is a
 * Kotlin UShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder("connection_offset_")
public final class CBluetoothConnectionInfoSettingPayloadIn extends Structure {

    public short connection_offset_;

    @SuppressWarnings("unused")
    public CBluetoothConnectionInfoSettingPayloadIn(Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Masking to 16 bits keeps the decimal text within 0..65535, so toUShortOrNull succeeds; a
        // sign-extended -1 yields 65535.
        return ValueUtils.mapOfUnsignedShort(
                "connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(connection_offset_) & 0xFFFF))
        );
    }
}
