/*
 * Reads one native int bandwidth and exposes it as a one-entry map keyed "bandwidth", converted by
 * AudioCommandBandwidth.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"bandwidth_"})
public final class CPstnInterfaceAudioBandwidthCommandPayloadIn extends Structure {
    public int bandwidth_;

    public CPstnInterfaceAudioBandwidthCommandPayloadIn(final Pointer p) {
        super(p);
        // read() copies the native int into bandwidth_ at construction.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The raw int goes to from unchanged, and the resulting map cannot be modified.
        return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(this.bandwidth_));
    }
}
