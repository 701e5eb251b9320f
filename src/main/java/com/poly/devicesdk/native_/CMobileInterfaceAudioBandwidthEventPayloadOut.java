/*
 * Reads one native int at construction and returns it as an immutable "bandwidth" map through
 * AudioCommandBandwidth.Companion.from, the converter the command and setting payloads also use.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "bandwidth_" })
public final class CMobileInterfaceAudioBandwidthEventPayloadOut extends Structure {
	public CMobileInterfaceAudioBandwidthEventPayloadOut(Pointer m) { super(m); read(); }
	// Holds the raw value; only toMap converts it.
	public int bandwidth_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(bandwidth_));
	}
}
