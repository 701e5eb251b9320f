/*
 * Reads a native head-tracking IMU setting struct, which holds an enable byte and an interval,
 * through JNA and maps both values by key.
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
public final class CSpatialDataHeadTrackingImuSettingPayloadOut extends Structure {

    public CSpatialDataHeadTrackingImuSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public byte enable_;
    public short interval_;

    // Only an enable byte of exactly 1 gives true. The 0xFFFF mask keeps the interval in 0..65535,
    // so it always parses as a UShort.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair[]{
                new Pair("enable", (this.enable_ == 1)),
                new Pair("interval", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.interval_) & 0xFFFF)))
        });
    }
}
