/*
 * Wraps native memory holding one int and returns it as an immutable one-entry map, converted by
 * MicrophoneWearingCommandLocation.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MicrophoneWearingCommandLocation;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "location_" })
public final class CMicrophoneWearingLocationSettingPayloadOut extends Structure {
	// read() copies the native int into location_ at construction, before any toMap call.
	public CMicrophoneWearingLocationSettingPayloadOut(Pointer m) { super(m); read(); }
	public int location_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("location", MicrophoneWearingCommandLocation.Companion.from(location_));
	}
}
