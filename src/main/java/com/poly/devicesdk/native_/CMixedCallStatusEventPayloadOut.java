/*
 * Reads one int from native memory at construction and returns it as an immutable map under
 * "state", converted by MixedCallStatusSettingState.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MixedCallStatusSettingState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "state_" })
public final class CMixedCallStatusEventPayloadOut extends Structure {
	public CMixedCallStatusEventPayloadOut(Pointer m) { super(m); read(); }
	// A Java int, which JNA matches to a 32-bit native field.
	public int state_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("state", MixedCallStatusSettingState.Companion.from(state_));
	}
}
