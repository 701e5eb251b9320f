/*
 * Reads a digital microphone mode event whose two fields are CByteArrays and returns the mode as
 * converted by MicrophoneCommandDigitalMicMode and the id as raw bytes.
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
public final class CDigitalMicrophoneModeEventPayloadOut extends Structure {
    // Unlike the command payload, both fields are nested byte arrays rather than ints, so the mode
    // goes to a from that accepts a CByteArray.
    public CByteArray digital_mic_mode_;
    public CByteArray id_;

    public CDigitalMicrophoneModeEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // The id is null-checked and unwrapped with asByteArray; a null id gives a null value.
        return MapsKt.mapOf(
            new Pair("digital_mic_mode", MicrophoneCommandDigitalMicMode.Companion.from(digital_mic_mode_)),
            new Pair("id", id_ != null ? id_.asByteArray() : null)
        );
    }
}
