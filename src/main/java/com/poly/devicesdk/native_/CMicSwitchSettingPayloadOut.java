/*
 * Reads a native mic-switch setting payload holding one byte and maps it under "mic_number"
 * through ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder("mic_number_")
public final class CMicSwitchSettingPayloadOut extends Structure {
    public byte mic_number_;

    public CMicSwitchSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The & 0xFF mask limits the value to 0..255, so toUByteOrNull always parses it; a
        // converted -1 becomes 255.
        return ValueUtils.mapOfUnsignedByte("mic_number", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(mic_number_) & 0xFF)));
    }
}
