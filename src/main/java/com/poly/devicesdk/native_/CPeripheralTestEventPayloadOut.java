/*
 * Reads an enable flag and a status byte from native memory and returns them as a boolean "enable"
 * and an unsigned "status".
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

@FieldOrder({"enable_", "status_"})
public final class CPeripheralTestEventPayloadOut extends Structure {
    public byte enable_;
    public byte status_;

    public CPeripheralTestEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // enable is true only for exactly 1; status is masked to 0..255 before parsing, so
    // toUByteOrNull always succeeds; a helper result of -56 becomes 200.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("enable", Boolean.valueOf(this.enable_ == 1)), new Pair("status", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.status_) & 0xFF))));
    }
}
