/*
 * Reads the setting's bandwidth as one native int and returns it as an immutable single-entry map
 * via AudioCommandBandwidth.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioCommandBandwidth;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "bandwidth_" })
public final class CMobileInterfaceAudioBandwidthSettingPayloadOut extends Structure {
	// read() runs in the constructor, so the field is filled as soon as the object exists.
	public CMobileInterfaceAudioBandwidthSettingPayloadOut(Pointer m) { super(m); read(); }
	public int bandwidth_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("bandwidth", AudioCommandBandwidth.Companion.from(bandwidth_));
	}
}
