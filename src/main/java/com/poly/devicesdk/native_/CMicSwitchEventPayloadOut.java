/*
 * Reads a native mic-switch event payload, a mic number byte and a result byte, and converts it to
 * an ordered two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"mic_number_", "result_"})
public final class CMicSwitchEventPayloadOut extends Structure {
    public byte mic_number_;
    public byte result_;

    public CMicSwitchEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The mic number is masked to 0..255, so it always parses as a UByte; result is true only
        // when the byte is exactly 1.
        return MapsKt.mapOf(
                new Pair("mic_number", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(mic_number_) & 0xFF))),
                new Pair("result", result_ == 0x01)
        );
    }
}
