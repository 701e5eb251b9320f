/*
 * Copies one native int at construction and returns it under "ring_tone" in an immutable map via
 * RingtonesSettingRingTones.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "ring_tone_" })
public final class CMobileInterfaceRingtoneSettingPayloadOut extends Structure {
	public CMobileInterfaceRingtoneSettingPayloadOut(Pointer m) { super(m); read(); }
	// Raw tone code; toMap converts it again on every call.
	public int ring_tone_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("ring_tone", RingtonesSettingRingTones.Companion.from(ring_tone_));
	}
}
