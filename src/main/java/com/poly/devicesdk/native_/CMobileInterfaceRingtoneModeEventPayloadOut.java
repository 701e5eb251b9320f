/*
 * Reads one native byte and maps it to a Boolean under "enable" in an immutable one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "enable_" })
public final class CMobileInterfaceRingtoneModeEventPayloadOut extends Structure {
	public CMobileInterfaceRingtoneModeEventPayloadOut(Pointer m) { super(m); read(); }
	public byte enable_;

	public final Map<String, Object> toMap() {
		// The comparison is strict: a raw 2 gives false, not true.
		return Collections.singletonMap("enable", enable_ == (byte) 1);
	}
}
