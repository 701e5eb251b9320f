/*
 * Reads one native int at construction and exposes it as an immutable one-entry map, its value
 * converted by RingtonesSettingRingTones.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "ring_tone_" })
public final class CMobileInterfaceRingtoneEventPayloadOut extends Structure {
	// Needs a pointer to readable memory of at least one int, because read() copies from it at
	// once.
	public CMobileInterfaceRingtoneEventPayloadOut(Pointer m) { super(m); read(); }
	public int ring_tone_;

	public final Map<String, Object> toMap() {
		// Key is ring_tone without the underscore.
		return Collections.singletonMap("ring_tone", RingtonesSettingRingTones.Companion.from(ring_tone_));
	}
}
