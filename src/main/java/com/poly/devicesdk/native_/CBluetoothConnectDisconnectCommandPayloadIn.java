/*
 * Reads a native connect-or-disconnect command with a connection offset and a flag from a pointer,
 * and toMap gives the offset as a UShort and the flag as a Boolean.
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

@FieldOrder({"connection_offset_", "disconnect_"})
public final class CBluetoothConnectDisconnectCommandPayloadIn extends Structure {
    public CBluetoothConnectDisconnectCommandPayloadIn(Pointer p) {
        super(p);
        this.read();
    }

    public short connection_offset_;
    public byte disconnect_;

    public final  Map<String, Object> toMap() {
        // disconnect is true only for a byte of exactly 1; any other value, including 2, gives
        // false.
        return MapsKt.mapOf(new Pair("connection_offset", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.connection_offset_) & 0xFFFF))),
            new Pair("disconnect", Boolean.valueOf(!(this.disconnect_ != (byte)1))));
    }
}
