/*
 * Reads three consecutive native bytes, laid out in the FieldOrder sequence, and returns them as a
 * map of unsigned bytes whose keys drop the trailing underscores.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"idle_rssi_", "ver_", "rssi_"})
public final class CNfmiRssiVerReportEventPayloadOut extends Structure {

    public byte idle_rssi_;
    public byte ver_;
    public byte rssi_;

    public CNfmiRssiVerReportEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Each byte goes through fromNativeUnsignedByte, is masked to its low eight bits and is
        // parsed back as a UByte, so a result of -1 becomes "255" and yields 255 rather than a
        // negative number.
        return MapsKt.mapOf(
                new Pair("idle_rssi", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(idle_rssi_) & 0xFF))),
                new Pair("ver", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(ver_) & 0xFF))),
                new Pair("rssi", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(rssi_) & 0xFF)))
        );
    }
}
