/*
 * Reads a native metrics request holding only a connection id and maps it through
 * ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({"connection_id_"})
public final class CReceivePacketQualityMetricsSettingPayloadIn extends Structure {
    public byte connection_id_; // uint8_t

    public CReceivePacketQualityMetricsSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // The & 0xFF mask keeps the decimal string within 0..255; for example, a stored 0xFF
        // becomes "255" and parses to UByte 255.
        return ValueUtils.mapOfUnsignedByte("connection_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(connection_id_) & 0xFF)));
    }
}
