/*
 * Reads a device code, a primary flag and a status code from native memory and returns a
 * three-entry map: two enum lookups for the ints and a boolean for the byte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.PeerConnectSettingStatus;
import com.poly.devicesdk.enum_.PeerConnectStatusSettingDevice;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The layout is int, byte, int in this order; under JNA's default alignment, padding follows
 * primary_ so that status_ starts on an int boundary.
 */
@FieldOrder({"device_", "primary_", "status_"})
public final class CPeerConnectStatusSettingPayloadOut extends Structure {
    public int device_;
    public byte primary_;
    public int status_;

    public CPeerConnectStatusSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    // primary is true only when the byte is exactly 1.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(new Pair("device", PeerConnectStatusSettingDevice.Companion.from(this.device_)), new Pair("primary", Boolean.valueOf(this.primary_ == 1)), new Pair("status", PeerConnectSettingStatus.Companion.from(this.status_)));
    }
}
