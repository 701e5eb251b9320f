/*
 * Reads a one-byte native struct at a pointer and exposes it as a single-entry map whose mode is
 * true only when the byte equals 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CDoNotDisturbCommandPayloadIn extends Structure {

	public byte mode_;

	public CDoNotDisturbCommandPayloadIn(final Pointer p) {
		super(p);
		this.read();
	}

	public Map<String, Object> toMap() {
		return Collections.singletonMap("mode", this.mode_ == 1);
	}

}
