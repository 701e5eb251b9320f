/*
 * Wraps a native head tracking IMU command struct, an enable byte then a short interval, and
 * returns them as "enable" and "interval" map entries.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder(value = {"enable_", "interval_"})
public final class CSpatialDataHeadTrackingImuCommandPayloadIn extends com.sun.jna.Structure  {

    public byte enable_;
    public short interval_;
    
    public CSpatialDataHeadTrackingImuCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {   
        // Masking with 0xFFFF makes the interval unsigned text, e.g. raw -2 becomes "65534", which
        // toUShortOrNull parses; enable is true only for byte 1.
        return (MapsKt.mapOf((new Pair("enable",(this.enable_ == 1) )), new Pair("interval", UStringsKt.toUShortOrNull(Integer.toString( DeviceSdkTypesKt.fromNativeUnsignedShort(this.interval_)  & 0xFFFF)))));
    }
}
