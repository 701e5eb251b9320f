/*
 * Copies a one-byte native struct from a pointer and maps it to a single mode flag, true only for
 * the byte value 1; 0 or 2 both give false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CDoNotDisturbEventPayloadOut extends Structure {

	public byte mode_;

	public CDoNotDisturbEventPayloadOut(final Pointer p) {
		super(p);
		this.read();
	}

	public Map<String, Object> toMap() {
		return Collections.singletonMap("mode", this.mode_ == 1);
	}

}
