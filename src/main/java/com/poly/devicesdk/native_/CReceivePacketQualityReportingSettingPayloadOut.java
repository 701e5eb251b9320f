/*
 * Wraps a native packet-quality reporting setting at a pointer and copies it into the fields when
 * constructed. toMap turns the raw bytes into a map with an unsigned connection id and two boolean
 * flags.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"connection_id_", "enable_", "real_time_event_enable_"})
public final class CReceivePacketQualityReportingSettingPayloadOut extends Structure {
    public byte connection_id_;
    public byte enable_;
    public byte real_time_event_enable_;

    public CReceivePacketQualityReportingSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        byte connectionId = DeviceSdkTypesKt.fromNativeUnsignedByte(connection_id_);
        // Only the exact byte 0x01 counts as true, so 0x00, 0x02 or 0xFF all give false.
        Boolean enable = enable_ == (byte) 0x01;
        boolean realTimeEventEnable = real_time_event_enable_ == (byte) 0x01;

        // The id is masked to 0..255 before parsing, so a converted byte of -1 becomes "255" and
        // then the UByte 255.
        return MapsKt.mapOf(
                new Pair("connection_id", UStringsKt.toUByteOrNull(Integer.toString(connectionId & 0xFF))),
                new Pair("enable", enable),
                new Pair("real_time_event_enable", realTimeEventEnable)
        );
    }
}
