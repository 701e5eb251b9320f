/*
 * Reads one native byte through JNA and returns it as an unsigned byte in a single-entry map built
 * by ValueUtils.mapOfUnsignedByte under "enable".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"enable_"})
public final class CNfmiStreamAudioModeEventPayloadOut extends Structure {

    public byte enable_;

    public CNfmiStreamAudioModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Masking with 0xFF turns a -1 result into "255", which toUByteOrNull parses as 255.
        return ValueUtils.mapOfUnsignedByte("enable", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(enable_) & 0xFF)));
    }
}
