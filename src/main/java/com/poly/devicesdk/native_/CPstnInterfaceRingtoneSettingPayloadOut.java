/*
 * Wraps a native setting payload holding one int ring tone and maps it to "ring_tone" through
 * RingtonesSettingRingTones.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"ring_tone_"})
public final class CPstnInterfaceRingtoneSettingPayloadOut extends Structure {
    public int ring_tone_;

    public CPstnInterfaceRingtoneSettingPayloadOut(final Pointer p) {
        super(p);
        // Without this read() the field would stay zero and toMap would convert zero.
        this.read();
    }

    public final Map<String , Object> toMap() {
        // Returns a one-entry map that cannot be changed.
        return Collections.singletonMap("ring_tone", RingtonesSettingRingTones.Companion.from(this.ring_tone_));
    }
}
