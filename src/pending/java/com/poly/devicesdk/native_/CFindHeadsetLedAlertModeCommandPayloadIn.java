package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import types.NamedValue;
import types.UnsignedByteValue;

import app.collections.PairsToMap;

@FieldOrder({"enable_", "timeout_"})
public final class CFindHeadsetLedAlertModeCommandPayloadIn extends Structure {

    public byte enable_;
    public byte timeout_;

    public CFindHeadsetLedAlertModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return PairsToMap.mapOf(
                new NamedValue("enable", enable_ == 1),
                new NamedValue("timeout", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(timeout_)))
        );
    }

}
