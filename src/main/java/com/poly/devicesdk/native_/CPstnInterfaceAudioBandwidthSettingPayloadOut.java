/*
 * Wraps a native setting payload holding one int bandwidth and maps it to "bandwidth" using
 * AudioCommandBandwidth.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"bandwidth_"})
public final class CPstnInterfaceAudioBandwidthSettingPayloadOut extends Structure {
    public int bandwidth_;

    public CPstnInterfaceAudioBandwidthSettingPayloadOut(final Pointer p) {
        super(p);
        // Reading here means a new instance is needed to see later native changes.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // No range check is done here; the int is passed straight to from.
        return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(this.bandwidth_));
    }
}
