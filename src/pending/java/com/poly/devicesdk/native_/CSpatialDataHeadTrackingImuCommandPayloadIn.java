package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * With default alignment, interval_ is padded to offset 2 after the one-byte enable_.
 */
@Structure.FieldOrder(value = {"enable_", "interval_"})
public final class CSpatialDataHeadTrackingImuCommandPayloadIn extends com.sun.jna.Structure  {

    public byte enable_;
    public short interval_;
    
    public CSpatialDataHeadTrackingImuCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap() {   
        // A raw interval of 0xFFFF reads as -1 in the Java short, hence the unsigned wrapper.
        return (PairsToMap.fromPairs((new NamedValue("enable",(this.enable_ == 1) )), new NamedValue("interval", new UnsignedShortValue( DeviceSdkTypesKt.fromNativeUnsignedShort(this.interval_) ))));
    }
}
