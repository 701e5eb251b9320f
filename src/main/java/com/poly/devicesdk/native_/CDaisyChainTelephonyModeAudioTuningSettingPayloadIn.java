/*
 * Reads a one-byte native payload and exposes it as an unsigned byte under "type".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"type_"})
public final class CDaisyChainTelephonyModeAudioTuningSettingPayloadIn extends Structure {
    public byte type_;

    public CDaisyChainTelephonyModeAudioTuningSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The & 0xFF mask bounds the string to 0..255, so toUByteOrNull can parse it; e.g. -128
        // becomes 128.
        return ValueUtils.mapOfUnsignedByte("type", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.type_) & 0xFF)));
    }
}
