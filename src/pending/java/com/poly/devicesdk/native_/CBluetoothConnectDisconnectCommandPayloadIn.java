package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import op.NamedValue;
import op.UnsignedShortValue;
import app.collections.PairsToMap;

/**
 * Order matters here, because the 16-bit offset comes before the disconnect byte in the native
 * struct.
 */
@FieldOrder({"connection_offset_", "disconnect_"})
public final class CBluetoothConnectDisconnectCommandPayloadIn extends Structure {
    public CBluetoothConnectDisconnectCommandPayloadIn(Pointer p) {
        super(p);
        this.read();
    }

    public short connection_offset_;
    public byte disconnect_;

    public final  Map<String, Object> toMap() {
        // disconnect is true only when the byte is exactly 1, so any other value, even 2, gives
        // false.
        return PairsToMap.of
            (new NamedValue("connection_offset", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.connection_offset_))),
            new NamedValue("disconnect", Boolean.valueOf(!(this.disconnect_ != (byte)1))));
    }
}
