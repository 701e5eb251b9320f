/*
 * Reads a native raw-IMU event struct through JNA and exposes its timestamp, eleven signed 16-bit
 * readings and a reset count as a string-keyed map.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * JNA computes field offsets from this order: the 4-byte timestamp comes first, then eleven 2-byte
 * shorts, then one byte plus any trailing padding. The order must match the native struct.
 */
@Structure.FieldOrder({"timestamp_", "ax_", "ay_", "az_", "gx_", "gy_", "gz_", "qw_", "qx_", "qy_", "qz_", "temperature_", "reset_count_"})
public final class CSpatialDataRawImuEventPayloadOut extends Structure {

    // read() copies native memory into the fields. Without it, every field would keep its Java
    // default of zero, and toMap would report zeros.
    public CSpatialDataRawImuEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public int timestamp_;
    public short ax_;
    public short ay_;
    public short az_;
    public short gx_;
    public short gy_;
    public short gz_;
    public short qw_;
    public short qx_;
    public short qy_;
    public short qz_;
    public short temperature_;
    public byte reset_count_;

    // The timestamp and reset_count are rendered unsigned, but the eleven shorts keep their sign,
    // so a raw 0xFFFF reading stays -1.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("timestamp", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_)))),
                new Pair("ax", (Short) this.ax_),
                new Pair("ay", (Short) this.ay_),
                new Pair("az", (Short) this.az_),
                new Pair("gx", (Short) this.gx_),
                new Pair("gy", (Short) this.gy_),
                new Pair("gz", (Short) this.gz_),
                new Pair("qw", (Short) this.qw_),
                new Pair("qx", (Short) this.qx_),
                new Pair("qy", (Short) this.qy_),
                new Pair("qz", (Short) this.qz_),
                new Pair("temperature", (Short) this.temperature_),
                new Pair("reset_count", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.reset_count_) & 0xFF)))
        });
    }
}
