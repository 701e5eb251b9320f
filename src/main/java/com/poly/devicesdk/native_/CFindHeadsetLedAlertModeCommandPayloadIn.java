/*
 * Reads a native find-headset LED alert mode command, an enable byte and a timeout byte, and
 * converts it into a map of a boolean and an unsigned byte.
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

@FieldOrder({"enable_", "timeout_"})
public final class CFindHeadsetLedAlertModeCommandPayloadIn extends Structure {

    public byte enable_;
    public byte timeout_;

    public CFindHeadsetLedAlertModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("enable", enable_ == 1),
                new Pair("timeout", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(timeout_) & 0xFF)))
        );
    }

}
