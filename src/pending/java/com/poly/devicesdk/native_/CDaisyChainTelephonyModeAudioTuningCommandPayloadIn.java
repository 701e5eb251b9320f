package com.poly.devicesdk.native_;

import app.collections.PairsToMap;
import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.DaisyChainTelephonyModeAudioTuningCommandType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedShortValue;

@Structure.FieldOrder({"type_", "value_"})
public final class CDaisyChainTelephonyModeAudioTuningCommandPayloadIn extends Structure {
    public int type_;
    public short value_;

    // Wraps existing native memory at p. read() copies it into the fields straight away, so toMap
    // sees the native values and not zeros.
    public CDaisyChainTelephonyModeAudioTuningCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return PairsToMap.fromPairs(new NamedValue("type", DaisyChainTelephonyModeAudioTuningCommandType.Companion.from(this.type_)), new NamedValue("value", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.value_))));
    }
}
