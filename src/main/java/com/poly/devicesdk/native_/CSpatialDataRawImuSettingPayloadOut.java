/*
 * Reads a native raw-IMU setting struct through JNA, taking a snapshot in the constructor, and
 * maps its enable flag, interval, two ranges and coordinate convention by key.
 */
package com.poly.devicesdk.native_;

import kotlin.Pair;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SpatialDataRawimuSettingCoordinateConvention;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * The three shorts follow the one-byte enable_, so JNA inserts padding as native alignment
 * requires. The order must match the native struct.
 */
@Structure.FieldOrder({"enable_", "interval_", "linear_acceleration_range_", "angular_velocity_range_", "coordinate_convention_"})
public final class CSpatialDataRawImuSettingPayloadOut extends Structure {

    public CSpatialDataRawImuSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public byte enable_;
    public short interval_;
    public short linear_acceleration_range_;
    public short angular_velocity_range_;
    public int coordinate_convention_;

    // Each short is masked to 16 bits and parsed as a UShort, so -1 becomes 65535. The convention
    // int resolves through the from lookup of its enum, and only enable_ == 1 yields true.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("enable", (this.enable_ == 1)),
                new Pair("interval", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.interval_) & 0xFFFF))),
                new Pair("linear_acceleration_range", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.linear_acceleration_range_) & 0xFFFF))),
                new Pair("angular_velocity_range", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.angular_velocity_range_) & 0xFFFF))),
                new Pair("coordinate_convention", ((SpatialDataRawimuSettingCoordinateConvention.Companion.from(this.coordinate_convention_))))
        });
    }
}
