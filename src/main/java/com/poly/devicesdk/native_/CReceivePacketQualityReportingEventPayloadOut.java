/*
 * Reads a reporting state event from native memory and exposes the connection id and the enable
 * and real-time event flags as a three-entry map.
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

@FieldOrder({"connection_id_", "enable_", "real_time_event_enable_"})
public final class CReceivePacketQualityReportingEventPayloadOut extends Structure {
    public byte connection_id_; // uint8_t
    public byte enable_; // boolean
    public byte real_time_event_enable_; // boolean

    public CReceivePacketQualityReportingEventPayloadOut(Pointer p) {
        super(p);
        // read() copies the three bytes; toMap only sees the values captured here.
        read();
    }

    public Map<String, Object> toMap() {
        // For example, bytes 5, 1, 0 give connection_id 5, enable true and real_time_event_enable
        // false.
        return MapsKt.mapOf(new Pair("connection_id", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(connection_id_) & 0xFF))), new Pair("enable", enable_ == 1), new Pair("real_time_event_enable", real_time_event_enable_ == 1));
    }
}
