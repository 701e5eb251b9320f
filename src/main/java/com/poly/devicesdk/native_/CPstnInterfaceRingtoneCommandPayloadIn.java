/*
 * Reads one native int ring tone and exposes it as a single "ring_tone" entry converted by
 * RingtonesSettingRingTones.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"ring_tone_"})
public final class CPstnInterfaceRingtoneCommandPayloadIn extends Structure {
    public int ring_tone_;

    public CPstnInterfaceRingtoneCommandPayloadIn(final Pointer p) {
        super(p);
        // read() fills ring_tone_ from native memory during construction.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // The map is immutable and holds exactly this one converted value.
        return Collections.singletonMap("ring_tone", RingtonesSettingRingTones.Companion.from(this.ring_tone_));
    }
}
