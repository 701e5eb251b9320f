/*
 * Converts a native event payload of one int ring tone into a one-entry map via
 * RingtonesSettingRingTones.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"ring_tone_"})
public final class CPstnInterfaceRingtoneEventPayloadOut extends Structure {
    public int ring_tone_;

    public CPstnInterfaceRingtoneEventPayloadOut(final Pointer p) {
        super(p);
        // The constructor copies the native int at once, so toMap needs no further native access.
        this.read();
    }

    // The raw int passes unchanged to from and is wrapped in an immutable singletonMap.
    public final Map<String , Object> toMap() {
        // The key ring_tone matches the field name without the underscore.
        return Collections.singletonMap("ring_tone", RingtonesSettingRingTones.Companion.from(this.ring_tone_));
    }
}
