/*
 * Reads a digital microphone mode command input of two ints, the mode and an id, and returns each
 * as an enum value in a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DigitalMicrophoneModeCommandId;
import com.poly.devicesdk.enum_.MicrophoneCommandDigitalMicMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Mode comes before id in native memory; swapping these names would read each value from the
 * other's slot.
 */
@FieldOrder({"digital_mic_mode_", "id_"})
public final class CDigitalMicrophoneModeCommandPayloadIn extends Structure {
    public int digital_mic_mode_;
    public int id_;

    public CDigitalMicrophoneModeCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each int is converted by its own enum's Companion.from, independently of the other.
        return MapsKt.mapOf(
            new Pair("digital_mic_mode", MicrophoneCommandDigitalMicMode.Companion.from(digital_mic_mode_)),
            new Pair("id", DigitalMicrophoneModeCommandId.Companion.from(id_))
        );
    }
}
