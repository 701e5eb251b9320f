/*
 * Reads a one-byte native struct at a pointer and returns it as a single-entry map whose enable
 * flag is true only for the byte value 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CDoeModeCommandPayloadIn extends Structure {

	public byte enable_;

	public CDoeModeCommandPayloadIn(final Pointer p) {
		super(p);
		this.read();
	}

	public Map<String, Object> toMap() {
		return Collections.singletonMap("enable", this.enable_ == 1);
	}

}
