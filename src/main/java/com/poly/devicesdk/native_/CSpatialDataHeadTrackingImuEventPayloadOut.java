/*
 * Reads a native head-tracking IMU event struct through JNA and exposes it as a string-keyed map.
 * The constructor binds to existing native memory and reads it at once, so toMap reflects that
 * snapshot.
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
 * JNA lays out the fields in this order, so it must match the native struct.
 */
@Structure.FieldOrder({"timestamp_", "rx_", "ry_", "rz_", "vx_", "vy_", "vz_", "reset_count_"})
public final class CSpatialDataHeadTrackingImuEventPayloadOut extends Structure {

    public CSpatialDataHeadTrackingImuEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public int timestamp_;
    public int rx_;
    public int ry_;
    public int rz_;
    public int vx_;
    public int vy_;
    public int vz_;
    public byte reset_count_;

    // Integer.toUnsignedString reads the int bits as unsigned, so 0xFFFFFFFF becomes 4294967295.
    // The 0xFF mask keeps reset_count in 0..255, and the rotation and velocity values stay signed
    // Integers.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("timestamp", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_)))),
                new Pair("rx", (Integer) this.rx_),
                new Pair("ry", (Integer) this.ry_),
                new Pair("rz", (Integer) this.rz_),
                new Pair("vx", (Integer) this.vx_),
                new Pair("vy", (Integer) this.vy_),
                new Pair("vz", (Integer) this.vz_),
                new Pair("reset_count", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.reset_count_) & 0xFF)))
        });
    }
}
