/*
 * Copies one native int at construction and exposes it as an immutable map under "bandwidth",
 * converted by AudioCommandBandwidth.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "bandwidth_" })
public final class CMobileInterfaceAudioBandwidthCommandPayloadIn extends Structure {
	public CMobileInterfaceAudioBandwidthCommandPayloadIn(Pointer m) { super(m); read(); }
	public int bandwidth_;

	// Each call converts bandwidth_ afresh, so a later read() shows up in the next map.
	public final Map<String, Object> toMap() {
		return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(bandwidth_));
	}
}
