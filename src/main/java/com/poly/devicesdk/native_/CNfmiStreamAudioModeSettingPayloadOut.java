package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"enable_"})
public final class CNfmiStreamAudioModeSettingPayloadOut extends Structure {

    public byte enable_;

    public CNfmiStreamAudioModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // Not a boolean flag: the whole byte is passed on, unlike the enable_ payloads mapped to a
        // Boolean.
        return ValueUtils.mapOfUnsignedByte("enable", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(enable_) & 0xFF)));
    }
}
