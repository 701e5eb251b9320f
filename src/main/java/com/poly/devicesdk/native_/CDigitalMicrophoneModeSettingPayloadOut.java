/*
 * Setting output with the same layout and mapping as the microphone mode event: two CByteArray
 * fields, with the mode converted through MicrophoneCommandDigitalMicMode and the id returned as a
 * byte array.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MicrophoneCommandDigitalMicMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"digital_mic_mode_", "id_"})
public final class CDigitalMicrophoneModeSettingPayloadOut extends Structure {
    public CByteArray digital_mic_mode_;
    public CByteArray id_;

    public CDigitalMicrophoneModeSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The mode array is passed whole, while a null id maps to a null entry rather than an
        // empty array.
        return MapsKt.mapOf(
            new Pair("digital_mic_mode", MicrophoneCommandDigitalMicMode.Companion.from(digital_mic_mode_)),
            new Pair("id", id_ != null ? id_.asByteArray() : null)
        );
    }
}
