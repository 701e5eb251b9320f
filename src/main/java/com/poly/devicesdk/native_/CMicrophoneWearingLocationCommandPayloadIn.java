/*
 * Reads a native microphone-wearing-location command payload holding one int code and maps it to a
 * single "location" entry via MicrophoneWearingCommandLocation.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MicrophoneWearingCommandLocation;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder("location_")
public final class CMicrophoneWearingLocationCommandPayloadIn extends Structure {
    public int location_;

    public CMicrophoneWearingLocationCommandPayloadIn(Pointer p) {
        super(p);
        // read() copies the native int into location_ here, so toMap reflects memory as of
        // construction, not later changes.
        read();
    }

    public final Map<String, Object> toMap() {
        return Collections.singletonMap("location", MicrophoneWearingCommandLocation.Companion.from(location_));
    }
}
