/*
 * Reads a packet quality metrics event from native memory and presents the connection id and four
 * counters as a map.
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

@FieldOrder({"connection_id_", "expected_packets_", "good_packets_", "bit_errors_", "frame_errors_"})
public final class CReceivePacketQualityMetricsEventPayloadOut extends Structure {
    public byte connection_id_; // uint8_t
    // JNA maps a Java long to 64 bits, so native counters above Long.MAX_VALUE would appear
    // negative here.
    public long expected_packets_;
    public long good_packets_;
    public long bit_errors_;
    public long frame_errors_;

    public CReceivePacketQualityMetricsEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // toUByteOrNull cannot return null here, because the masked value always lies in 0..255.
        return MapsKt.mapOf(new Pair("connection_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(connection_id_) & 0xFF))), new Pair("expected_packets", expected_packets_), new Pair("good_packets", good_packets_), new Pair("bit_errors", bit_errors_), new Pair("frame_errors", frame_errors_));
    }
}
