/*
 * Reads a native production-pairing setting input of a connection offset and a target from a
 * pointer, and toMap gives them as a UShort and a target enum value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@FieldOrder({"connection_offset_", "target_"})
public final class CBluetoothAddProductionPairingSettingPayloadIn extends Structure {
    public CBluetoothAddProductionPairingSettingPayloadIn(Pointer p) {
        super(p);
        this.read();
    }

    public short connection_offset_;
    public int target_;

    public final  Map<String, Object> toMap() {
        // A helper result of -1 for the offset is masked to 65535, so the connection_offset entry
        // is UShort 65535.
        return MapsKt.mapOf(new Pair("connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.connection_offset_) & 0xFFFF))),
            new Pair("target", BluetoothAddProductionPairingCommandTarget.Companion.from(this.target_)));
    }
}
