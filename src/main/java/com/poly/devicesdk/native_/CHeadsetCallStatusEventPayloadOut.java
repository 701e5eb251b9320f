/*
 * Reads a native call status event whose only field is an array of per-device records and exposes
 * it as a map whose "devices" entry is that array's own toMap result.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"devices_"})
public final class CHeadsetCallStatusEventPayloadOut extends Structure {
    public CHeadsetCallStatusEventPayloadOutDevicesArray devices_;

    public CHeadsetCallStatusEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        CHeadsetCallStatusEventPayloadOutDevicesArray cHeadsetCallStatusEventPayloadOutDevicesArray = this.devices_;
        // A null devices_ yields a null "devices" value.
        return MapsKt.mapOf(new Pair("devices", cHeadsetCallStatusEventPayloadOutDevicesArray == null ? null : cHeadsetCallStatusEventPayloadOutDevicesArray.toMap()));
    }
}
