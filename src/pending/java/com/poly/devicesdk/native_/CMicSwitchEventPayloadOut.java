package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;

import app.collections.PairsToMap;

/**
 * Two one-byte fields, in this order.
 */
@Structure.FieldOrder({"mic_number_", "result_"})
public final class CMicSwitchEventPayloadOut extends Structure {
    public byte mic_number_;
    public byte result_;

    public CMicSwitchEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // result is true only for exactly 0x01; mic_number is converted from a signed byte first.
        return PairsToMap.ofPairs(
                new NamedValue("mic_number", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(mic_number_))),
                new NamedValue("result", result_ == 0x01)
        );
    }
}
