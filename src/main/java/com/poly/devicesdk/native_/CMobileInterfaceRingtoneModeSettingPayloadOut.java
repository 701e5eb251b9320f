/*
 * Wraps a one-byte native struct and reports it as a Boolean "enable" entry in an immutable map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "enable_" })
public final class CMobileInterfaceRingtoneModeSettingPayloadOut extends Structure {
	public CMobileInterfaceRingtoneModeSettingPayloadOut(Pointer m) { super(m); read(); }
	public byte enable_;

	public final Map<String, Object> toMap() {
		// Any byte other than 1, including nonzero values such as 0x7F, maps to false.
		return Collections.singletonMap("enable", enable_ == (byte) 1);
	}
}
