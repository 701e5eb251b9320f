/*
 * Binds a native struct holding one 32-bit voice assistant value and exposes it as a one-entry map
 * under "voice_assistant".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"voice_assistant_"})
public final class CVoiceAssistantTuningSettingPayloadIn extends Structure {
    public int voice_assistant_;

    public final Map<String, Object> toMap() {
        // The converted int is printed as unsigned decimal and parsed back as a Kotlin UInt, so -1
        // becomes 4294967295; every int parses, so the entry is never null.
        return MapsKt.mapOf(
                new Pair(
                        "voice_assistant",
                        UStringsKt.toUIntOrNull(Integer.toUnsignedString(
                                DeviceSdkTypesKt.fromNativeUnsignedInt(this.voice_assistant_)))));
    }

    public CVoiceAssistantTuningSettingPayloadIn(Pointer pointer) {
        super(pointer);
        read();
    }
}
