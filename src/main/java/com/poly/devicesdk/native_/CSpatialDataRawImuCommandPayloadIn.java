/*
 * Reads a native raw-IMU command struct through JNA, copying its memory in the constructor, and
 * maps the enable flag and interval by key.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"enable_", "interval_"})
public final class CSpatialDataRawImuCommandPayloadIn extends Structure {

    public CSpatialDataRawImuCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public byte enable_;
    public short interval_;

    // Enable is true only for the byte 1, so 2 maps to false. The interval is masked to 16 bits
    // before it is parsed as a UShort.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("enable", (this.enable_ == 1)),
                new Pair("interval", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.interval_) & 0xFFFF)))
        });
    }
}
