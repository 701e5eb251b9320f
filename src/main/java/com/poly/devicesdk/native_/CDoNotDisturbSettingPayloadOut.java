/*
 * Reads one native byte from a pointer and reports it as a boolean mode, where exactly 1 means
 * true and every other value false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"mode_"})
public final class CDoNotDisturbSettingPayloadOut extends Structure {

	public byte mode_;

	public CDoNotDisturbSettingPayloadOut(final Pointer p) {
		super(p);
		this.read();
	}

	public Map<String, Object> toMap() {
		return Collections.singletonMap("mode", this.mode_ == 1);
	}

}
