/*
 * Reads a native struct of three unsigned 16-bit voltage readings and returns them as UShort
 * values under "raw", "median" and "average". Field order follows the FieldOrder list, not the
 * declaration order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"raw_", "median_", "average_"})
public final class CBatteryVoltageEventPayloadOut extends Structure {
    public short average_;
    public short median_;
    public short raw_;

    public CBatteryVoltageEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each short goes through fromNativeUnsignedShort, is masked to 0..65535 and is parsed as
        // UShort. For example, a stored -32768 reports as 32768.
        return MapsKt.mapOf(new Pair("raw", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.raw_) & 0xFFFF))), new Pair("median", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.median_) & 0xFFFF))), new Pair("average", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.average_) & 0xFFFF))));
    }
}
