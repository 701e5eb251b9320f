/*
 * Binds a native struct pairing a 32-bit voice assistant value with an enable byte and exposes
 * both as a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Native layout follows this list, not the declaration order below: the int comes first, then the
 * byte.
 */
@Structure.FieldOrder({"voice_assistant_", "enable_"})
public final class CVoiceAssistantTuningSettingPayloadOut extends Structure {
    public byte enable_;
    public int voice_assistant_;

    public final Map<String, Object> toMap() {
        // voice_assistant goes through the same unsigned print-and-parse as elsewhere; enable is
        // true only when the byte is exactly 1, so a byte of 2 reads as false.
        return MapsKt.mapOf(
                new Pair(
                        "voice_assistant",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(
                                DeviceSdkTypesKt.fromNativeUnsignedInt(this.voice_assistant_)))),
                new Pair("enable", Boolean.valueOf(this.enable_ == 1)));
    }

    public CVoiceAssistantTuningSettingPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }
}
