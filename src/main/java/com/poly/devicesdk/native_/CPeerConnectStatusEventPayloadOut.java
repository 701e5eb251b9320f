/*
 * Reads two unsigned byte fields from native memory and returns each as a Kotlin UByte, under
 * "primary_device" and "status".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The native layout follows this annotation: primary_device_ at offset 0 and status_ at offset 1.
 */
@FieldOrder({"primary_device_", "status_"})
public final class CPeerConnectStatusEventPayloadOut extends Structure {
    public byte primary_device_;
    public byte status_;

    public CPeerConnectStatusEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // Each byte goes through fromNativeUnsignedByte, is masked to 0..255, printed in decimal and
    // parsed back, so toUByteOrNull never returns null; a helper result of -1 becomes 255.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("primary_device", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.primary_device_) & 0xFF))), new Pair("status", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.status_) & 0xFF))));
    }
}
