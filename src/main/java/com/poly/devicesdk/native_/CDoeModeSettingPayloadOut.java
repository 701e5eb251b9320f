/*
 * Copies one native byte from a pointer and reports it as an enable flag, true for exactly 1 and
 * false for 0, 2 or any other value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CDoeModeSettingPayloadOut extends Structure {

	public byte enable_;

	public CDoeModeSettingPayloadOut(final Pointer p) {
		super(p);
		this.read();
	}

	public Map<String, Object> toMap() {
		return Collections.singletonMap("enable", this.enable_ == 1);
	}

}
