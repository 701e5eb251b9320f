/*
 * Reads one native byte flag from a pointer and reports it as a Boolean under
 * "jack_sense_detection_enable".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("jack_sense_detection_enable_")
public final class CJackSenseDetectionModeCommandPayloadIn extends Structure {

    public byte jack_sense_detection_enable_;

    public CJackSenseDetectionModeCommandPayloadIn(final Pointer peer) {
        super(peer);
        read();
    }

    public final Map<String, Object> toMap() {
        // Only a byte of exactly 1 maps to true; 0, 2 or -1 all give false.
        return Collections.singletonMap(
                "jack_sense_detection_enable",
                jack_sense_detection_enable_ == 1
        );
    }

}
