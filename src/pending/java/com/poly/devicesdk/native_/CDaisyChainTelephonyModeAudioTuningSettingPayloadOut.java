package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedShortValue;

/**
 * With default alignment, type_ is at offset 0 and value_ at offset 2, making 4 bytes in all. Both
 * go through the unsigned helpers in toMap.
 */
@Structure.FieldOrder({"type_", "value_"})
public final class CDaisyChainTelephonyModeAudioTuningSettingPayloadOut extends Structure {
    public byte type_;
    public short value_;

    public CDaisyChainTelephonyModeAudioTuningSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return PairsToMap.fromPairs(new NamedValue("type", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.type_))), new NamedValue("value", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.value_))));
    }
}
