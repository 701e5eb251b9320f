/*
 * Reads one native byte at construction and returns it as a Boolean under "enable" in an immutable
 * map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "enable_" })
public final class CMobileInterfaceRingtoneModeCommandPayloadIn extends Structure {
	public CMobileInterfaceRingtoneModeCommandPayloadIn(Pointer m) { super(m); read(); }
	public byte enable_;

	public final Map<String, Object> toMap() {
		// Only byte 1 gives true; 0, 2 or -1 all give false.
		return Collections.singletonMap("enable", enable_ == (byte) 1);
	}
}
