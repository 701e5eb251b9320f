/*
 * Wraps a one-byte native struct from a pointer; toMap turns that byte into an enable flag that is
 * true only when it equals 1.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"enable_"})
public final class CDoeModeEventPayloadOut extends Structure {

	public byte enable_;

	public CDoeModeEventPayloadOut(final Pointer p) {
		super(p);
		this.read();
	}

	public Map<String, Object> toMap() {
		return Collections.singletonMap("enable", this.enable_ == 1);
	}

}
