package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;

import app.collections.PairsToMap;

/**
 * Two single bytes in this order, enable_ first.
 */
@FieldOrder({"enable_", "status_"})
public final class CPeripheralTestEventPayloadOut extends Structure {
    public byte enable_;
    public byte status_;

    public CPeripheralTestEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // enable is true only for 1. status is read as unsigned, so -1 becomes 255.
        return PairsToMap.of(new NamedValue("enable", Boolean.valueOf(this.enable_ == 1)), new NamedValue("status", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.status_))));
    }
}
