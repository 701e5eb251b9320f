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
 * The twelve fields before reset_count_ are one 4-byte timestamp and eleven 2-byte values.
 * Changing any Java type here shifts every later offset.
 */
@Structure.FieldOrder({"timestamp_", "ax_", "ay_", "az_", "gx_", "gy_", "gz_", "qw_", "qx_", "qy_", "qz_", "temperature_", "reset_count_"})
public final class CSpatialDataRawImuEventPayloadOut extends Structure {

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
    // This is a native unsigned byte, so a count of 200 reads here as -56 until it is converted.
    public byte reset_count_;

    // The sensor, quaternion and temperature values are boxed as signed Short with no scaling.
    // Only the timestamp and reset_count are treated as unsigned.
    public final Map<String, Object> toMap() {
        return PairsToMap.mapOf(new NamedValue[]{
                new NamedValue("timestamp", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.timestamp_))),
                new NamedValue("ax", (Short) this.ax_),
                new NamedValue("ay", (Short) this.ay_),
                new NamedValue("az", (Short) this.az_),
                new NamedValue("gx", (Short) this.gx_),
                new NamedValue("gy", (Short) this.gy_),
                new NamedValue("gz", (Short) this.gz_),
                new NamedValue("qw", (Short) this.qw_),
                new NamedValue("qx", (Short) this.qx_),
                new NamedValue("qy", (Short) this.qy_),
                new NamedValue("qz", (Short) this.qz_),
                new NamedValue("temperature", (Short) this.temperature_),
                new NamedValue("reset_count", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.reset_count_)))
        });
    }
}
