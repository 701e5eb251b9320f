/*
 * Converts a native event payload with one int bandwidth into a single "bandwidth" entry via
 * AudioCommandBandwidth.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"bandwidth_"})
public final class CPstnInterfaceAudioBandwidthEventPayloadOut extends Structure {
    public int bandwidth_;

    public CPstnInterfaceAudioBandwidthEventPayloadOut(final Pointer p) {
        super(p);
        // The field holds native data only after this read(); before it, zero.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // Returns an immutable one-entry map of the converted bandwidth.
        return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(this.bandwidth_));
    }
}
