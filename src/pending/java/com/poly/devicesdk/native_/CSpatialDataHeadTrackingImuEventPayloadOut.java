package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedIntValue;

/**
 * The names must match the fields below, in native layout order. JNA computes every offset from
 * this list.
 */
@Structure.FieldOrder({"timestamp_", "rx_", "ry_", "rz_", "vx_", "vy_", "vz_", "reset_count_"})
public final class CSpatialDataHeadTrackingImuEventPayloadOut extends Structure {

    public CSpatialDataHeadTrackingImuEventPayloadOut(Pointer p) {
        super(p);
        // Copies native memory into the fields right away. Without this call, every field reads
        // zero.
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

    // A native timestamp of 3,000,000,000 sits in the int as -1,294,967,296 until it is converted
    // as unsigned. The rx to vz values stay signed.
    public final Map<String, Object> toMap() {
        return PairsToMap.mapOf(new NamedValue[]{
                new NamedValue("timestamp", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_))),
                new NamedValue("rx", (Integer) this.rx_),
                new NamedValue("ry", (Integer) this.ry_),
                new NamedValue("rz", (Integer) this.rz_),
                new NamedValue("vx", (Integer) this.vx_),
                new NamedValue("vy", (Integer) this.vy_),
                new NamedValue("vz", (Integer) this.vz_),
                new NamedValue("reset_count", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.reset_count_)))
        });
    }
}
