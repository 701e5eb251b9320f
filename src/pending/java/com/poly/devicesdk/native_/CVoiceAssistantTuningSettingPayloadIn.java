package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedIntValue;

import app.collections.PairMap;

/**
 * The native layout is a single int. JNA maps fields in this annotation order, so renaming the
 * field means updating the annotation too.
 */
@Structure.FieldOrder({"voice_assistant_"})
public final class CVoiceAssistantTuningSettingPayloadIn extends Structure {
    public int voice_assistant_;

    public final Map<String, Object> toMap() {
        // A Java int is signed, so a native 4294967295 arrives here as -1. It goes through
        // fromNativeUnsignedInt before being wrapped.
        return PairMap.ofSingle(
                new NamedValue(
                        "voice_assistant",
                        new UnsignedIntValue(
                                DeviceSdkTypesKt.fromNativeUnsignedInt(this.voice_assistant_))));
    }

    public CVoiceAssistantTuningSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
