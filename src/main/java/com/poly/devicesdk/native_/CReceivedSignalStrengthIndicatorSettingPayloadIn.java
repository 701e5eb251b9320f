/*
 * Reads a native payload with a single byte, the connection id. The id is handed to
 * ValueUtils.mapOfUnsignedByte under "connection_id".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"connection_id_"})
public final class CReceivedSignalStrengthIndicatorSettingPayloadIn extends Structure {
    public byte connection_id_;

    public CReceivedSignalStrengthIndicatorSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        byte connectionId = DeviceSdkTypesKt.fromNativeUnsignedByte(this.connection_id_);
        // Masking with 0xFF before printing means toUByteOrNull always gets a decimal in 0..255,
        // so a converted byte of -1 becomes "255" and parses to 255.
        return ValueUtils.mapOfUnsignedByte("connection_id", UStringsKt.toUByteOrNull(Integer.toString(connectionId & 0xFF)));
    }
}
